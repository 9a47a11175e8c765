// Compose UI's ImageVector.Builder (p2.e_2) and the vector defaults (p2.h0_2) under the shrunk
// build's names: the stand-in's vector.VectorBuilder and vector.VectorDefaults.
package p2

typealias e_2 = vector.VectorBuilder
typealias h0_2 = vector.VectorDefaults

/** ImageVector under its shrunk name p2.f_2, as the lowered icons take it. */
typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
