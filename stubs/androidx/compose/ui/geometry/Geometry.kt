// Stand-in for Compose UI's geometry values (Offset, Size, Rect, RoundRect): plain values.
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float) {
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)

    companion object {
        val Zero = Offset(0f, 0f)
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}

/** False for Offset.Unspecified, whose coordinates are NaN. */
val Offset.isSpecified: Boolean get() = !x.isNaN() && !y.isNaN()

data class Size(val width: Float, val height: Float) {
    /** From Compose's packed form: the width's float bits high, the height's low. */
    constructor(packed: Long) : this(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    val minDimension: Float get() = minOf(width, height)
    val packed: Long get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    companion object {
        val Zero = Size(0f, 0f)
        val Unspecified = Size(Float.NaN, Float.NaN)
    }
}

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    constructor(topLeft: Offset, bottomRight: Offset) : this(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)

    val width: Float get() = right - left
    val height: Float get() = bottom - top

    /** size, packed as the lowered code reads it (b4.h_2) */
    fun c(): Long = b4.h_2.pack(width, height)

    companion object {
        val Zero = Rect(0f, 0f, 0f, 0f)
    }
}

data class CornerRadius(val x: Float, val y: Float = x)

data class RoundRect(val rect: Rect, val cornerRadius: CornerRadius)
