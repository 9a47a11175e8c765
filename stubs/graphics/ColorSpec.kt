// Invented readable spelling of Compose UI's Color(long) and RectangleShape (the stand-in's j2.r0_2).
package graphics

object ColorSpec {
    @JvmStatic
    fun color(argb: Long): Long = j2.r0_2.e(argb)

    @JvmField
    val rectangleShape = j2.r0_2.a
}
