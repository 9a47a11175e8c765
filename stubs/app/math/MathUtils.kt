// Stand-in for Compose UI's lerp (androidx.compose.ui.util) under its app.math spelling.
package app.math

object MathUtils {
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
}
