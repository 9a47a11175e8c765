// Invented readable spelling of two of Compose UI's FontWeight constants (the stand-in's q3.h0_2).
package app.font

object FontWeights {
    @JvmField val dateWeight = q3.h0_2.k
    @JvmField val titleWeight = q3.h0_2.j
}
