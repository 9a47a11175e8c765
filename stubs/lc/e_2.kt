// Stands in for Compose foundation's FlingCalculator (shrunk lc.e_2), Android's scroller physics:
// a is the friction, b the physical coefficient (gravity x inches per metre x density x 0.84);
// b(velocity) is the spline deceleration, a(velocity) the fling's start velocity, distance and
// duration in milliseconds. The kind argument is the shrunk constructor's and is kept unread.
package lc

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

class e_2(@JvmField val kind: Int = 0) {
    @JvmField var a = 0f
    @JvmField var b = 0f

    fun b(velocity: Float): Double = ln(INFLEXION * abs(velocity) / (a * b))

    fun a(velocity: Float): FlingInfo {
        val deceleration = b(velocity)
        val rate = x.v0_2.a.toDouble()
        val duration = (1000.0 * exp(deceleration / (rate - 1.0))).toLong()
        val distance = a * b * exp(rate / (rate - 1.0) * deceleration)
        return FlingInfo(velocity, distance.toFloat(), duration)
    }

    class FlingInfo(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Long)

    private companion object {
        const val INFLEXION = 0.35
    }
}
