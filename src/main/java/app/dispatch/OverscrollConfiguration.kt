package app.dispatch

/**
 * Color and padding used when drawing overscroll.
 *
 * @property glowColor color to draw the overscroll glow.
 * @property drawPadding padding applied to the bounds of the modified layout.
 */
class OverscrollConfiguration {
    val glowColor: Long
    val drawPadding: g0.k1_2

    constructor() {
        // 0xFF666666
        glowColor = j2.r0_2.e(4284900966)
        // Both padding values are 0.
        drawPadding = androidx.compose.foundation.layout.a_2.a(0f, 0f, 3)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class check, so a subclass instance is never equal to this class.
        if (OverscrollConfiguration::class.java != other?.javaClass) return false

        other as OverscrollConfiguration

        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both fields as 31 * glowColor + drawPadding.
        val result = glowColor.hashCode() * 31
        return drawPadding.hashCode() + result
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        b0_2.t(glowColor, ", drawPadding=", builder)
        return builder.append(drawPadding).append(')').toString()
    }
}
