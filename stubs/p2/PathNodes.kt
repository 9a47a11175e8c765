// Stands in for Compose's vector path model under its shrunk names (p2.*): the path commands that
// the path-data parser builds (absolute i_2 arc, k_2 curve, l horizontal, m line, n_2 move, o_2
// quad, p_2 reflective curve, q_2 reflective quad, a0_2 vertical, j_2.c close; r_2..z_2 the same
// relative), and b_2 the parser's tables: a the powers of ten 10^0..10^10 as floats, b the top 64
// bits of the powers of ten 10^-325..10^308 (b[q + 325]), normalised so the highest bit is set.
package p2

import java.math.BigInteger

data class i_2(val rx: Float, val ry: Float, val theta: Float, val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val x: Float, val y: Float)
data class k_2(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float)
data class l(val x: Float)
data class m(val x: Float, val y: Float)
data class n_2(val x: Float, val y: Float)
data class o_2(val x1: Float, val y1: Float, val x2: Float, val y2: Float)
data class p_2(val x1: Float, val y1: Float, val x2: Float, val y2: Float)
data class q_2(val x: Float, val y: Float)
data class a0_2(val y: Float)
data class r_2(val rx: Float, val ry: Float, val theta: Float, val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val dx: Float, val dy: Float)
data class s_2(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float)
data class t_2(val dx: Float)
data class u_2(val dx: Float, val dy: Float)
data class v_2(val dx: Float, val dy: Float)
data class w_2(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float)
data class x_2(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float)
data class y_2(val dx: Float, val dy: Float)
data class z_2(val dy: Float)

class j_2 private constructor() {
    override fun toString() = "Close"

    companion object {
        @JvmField val c = j_2()
    }
}

object b_2 {
    @JvmField val a = FloatArray(11) { Math.pow(10.0, it.toDouble()).toFloat() }

    @JvmField val b = LongArray(308 + 325 + 1) { index ->
        val q = index - 325
        val top = if (q >= 0) {
            BigInteger.TEN.pow(q)
        } else {
            // 2^k / 10^-q, with k large enough to keep 64 significant bits, rounded up.
            val divisor = BigInteger.TEN.pow(-q)
            val shift = divisor.bitLength() + 64
            val (quotient, remainder) = BigInteger.ONE.shiftLeft(shift).divideAndRemainder(divisor)
            if (remainder.signum() == 0) quotient else quotient.add(BigInteger.ONE)
        }
        val excess = top.bitLength() - 64
        (if (excess >= 0) top.shiftRight(excess) else top.shiftLeft(-excess)).toLong()
    }
}
