// Stands in for Compose foundation's Android fling constants and spline (shrunk x.d1, x.v0_2,
// x.b_2): d1.a is the platform scroll friction, v0_2.a the deceleration rate ln(0.78)/ln(0.9),
// and b_2.a(time) the spline position at a fraction of the fling's duration (a the distance
// fraction, b its slope), from the table that Android's OverScroller computes.
package x

import kotlin.math.abs
import kotlin.math.ln

object d1 {
    @JvmField val a: Float = 0.015f
}

object v0_2 {
    @JvmField val a: Float = (ln(0.78) / ln(0.9)).toFloat()
}

object b_2 {
    private const val SAMPLES = 100
    private const val INFLEXION = 0.35f
    private const val START_TENSION = 0.5f
    private const val END_TENSION = 1.0f
    private const val P1 = START_TENSION * INFLEXION
    private const val P2 = 1.0f - END_TENSION * (1.0f - INFLEXION)

    private val positions = FloatArray(SAMPLES + 1).also { table ->
        var xMin = 0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2f
                coef = 3f * x * (1f - x)
                val tx = coef * ((1f - x) * P1 + x * P2) + x * x * x
                if (abs(tx - alpha) < 1e-5f) break
                if (tx > alpha) xMax = x else xMin = x
            }
            table[i] = coef * ((1f - x) * START_TENSION + x) + x * x * x
        }
        table[SAMPLES] = 1f
    }

    @JvmStatic
    fun a(time: Float): FlingResult {
        val index = (SAMPLES * time).toInt()
        if (index >= SAMPLES) return FlingResult(1f, 0f)
        val tInf = index.toFloat() / SAMPLES
        val tSup = (index + 1).toFloat() / SAMPLES
        val velocity = (positions[index + 1] - positions[index]) / (tSup - tInf)
        return FlingResult(positions[index] + (time - tInf) * velocity, velocity)
    }

    class FlingResult(@JvmField val a: Float, @JvmField val b: Float)
}
