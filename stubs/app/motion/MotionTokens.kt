// Material3's switch handle widths (dp) under app/dispatch/SwitchTask kind 24's spelling: the
// handle grows from startWidth (unchecked) to endWidth (checked) by the fraction that a
// FractionProvider gives.
package app.motion

typealias FractionProvider = () -> Float

object MotionTokens {
    const val startWidth = 16f
    const val endWidth = 24f
}
