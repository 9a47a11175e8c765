// Stands in for Konfetti's Position: where confetti starts, as a fraction of the view, or anywhere
// between two such points.
package nl.dionsegijn.konfetti.core

sealed class Position {
    data class Relative(val x: Double, val y: Double) : Position() {
        fun between(value: Relative): Position = Between(this, value)
    }

    data class Between(val min: Position, val max: Position) : Position()
}
