// The vector that the Offset converter (app/dispatch/LambdaDispatcher kind 6) gives for an
// unspecified offset, under the shrunk name a1.t0_2.a: both values NaN.
package a1

object t0_2 {
    @JvmField
    val a = androidx.compose.animation.core.AnimationVector2D(Float.NaN, Float.NaN)
}
