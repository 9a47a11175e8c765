// Invented readable spellings of Compose UI's Color(long), Color(argb), Shadow and RectangleShape (the stand-in's j2.r0_2).
package graphics

object ColorSpec {
    @JvmStatic
    fun color(argb: Long): Long = j2.r0_2.e(argb)

    @JvmField
    val rectangleShape = j2.r0_2.a
}

/** Color(argb) packed. */
object ColorConversions {
    @JvmStatic
    fun fromArgb(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value
}

typealias ShadowFormat = androidx.compose.ui.graphics.Shadow
