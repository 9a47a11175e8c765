// Invented readable spelling of Kotlin's coerceIn as the shrunk code calls it.
package clamping

object Clamp {
    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
