// Stand-in for Compose UI's units (Dp, TextUnit, Density, LayoutDirection, DpSize): plain values;
// nothing is measured, so they are only carried along.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun unaryMinus() = Dp(-value)
    override fun toString() = "$value.dp"

    companion object {
        val Hairline = Dp(0f)
        val Unspecified = Dp(Float.NaN)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

@JvmInline
value class TextUnit(val value: Float) {
    /** Packed as Compose packs it: the type (sp, 1) in the high 32 bits, the value's bits in the low. */
    val packed: Long get() = (1L shl 32) or (value.toRawBits().toLong() and 0xffffffffL)

    companion object {
        val Unspecified = TextUnit(Float.NaN)

        /** The value of a packed text unit. */
        @JvmStatic
        fun value(packed: Long): Float = Float.fromBits(packed.toInt())

        /** Whether two packed text units are equal. */
        @JvmStatic
        fun equal(first: Long, second: Long): Boolean = first == second
    }
}

val Int.sp: TextUnit get() = TextUnit(toFloat())
val Float.sp: TextUnit get() = TextUnit(this)
val Double.sp: TextUnit get() = TextUnit(toFloat())

data class DpSize(val width: Dp, val height: Dp)

data class DpOffset(val x: Dp, val y: Dp) {
    companion object {
        val Zero = DpOffset(Dp(0f), Dp(0f))
    }
}

data class IntSize(val width: Int, val height: Int)

fun DpOffset(x: Float, y: Float) = DpOffset(Dp(x), Dp(y))

/** a() is the density and N() the font scale (their shrunk names); b4.c_2 is its shrunk spelling. */
interface Density {
    fun a(): Float

    fun N(): Float

    val density: Float get() = a()

    val fontScale: Float get() = N()

    /** toPx of a Dp value, under its shrunk name. */
    fun V(dp: Float): Float = dp * density

    /** toPx of a whole number of dp */
    fun toPx(dp: Int): Float = V(dp.toFloat())
    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = (value * density).toInt()

    /** roundToPx of a dp value, under its shrunk name */
    fun c0(dp: Float): Int = Dp(dp).roundToPx()
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun TextUnit.toPx(): Float = value * density * fontScale

    /** toDpSize of a packed Size (b4.h_2) */
    fun m(size: Long): Long = b4.h_2.pack(b4.h_2.b(size) / density, b4.h_2.a(size) / density)
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : b4.c_2 {
    override fun a(): Float = density

    override fun N(): Float = fontScale
}

enum class LayoutDirection { Ltr, Rtl }

/** The bounds a layout is measured in; Infinity marks an unbounded side. */
class Constraints(val minWidth: Int = 0, val maxWidth: Int = Infinity, val minHeight: Int = 0, val maxHeight: Int = Infinity) {
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity

    fun copy(minWidth: Int = this.minWidth, maxWidth: Int = this.maxWidth, minHeight: Int = this.minHeight, maxHeight: Int = this.maxHeight) =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)

    companion object {
        const val Infinity = Int.MAX_VALUE
    }
}

fun Constraints.constrainHeight(height: Int): Int = height.coerceIn(minHeight, maxHeight)
