// Stand-in for Compose UI's graphics values (Color, Brush, Shape, ImageBitmap): plain values that
// the recorded tree carries; nothing is drawn.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    val alpha: Float get() = ((value ushr 24) and 0xff) / 255f
    val red: Float get() = ((value ushr 16) and 0xff) / 255f
    val green: Float get() = ((value ushr 8) and 0xff) / 255f
    val blue: Float get() = (value and 0xff) / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue) =
        Color(red, green, blue, alpha)

    override fun toString() = "Color(#%08x)".format(value and 0xffffffffL)

    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Cyan = Color(0xFF00FFFF)
        val Magenta = Color(0xFFFF00FF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(0x10L)

        /** Unspecified's packed value. */
        const val UNSPECIFIED = 0x10L
    }

    /** The packed value. */
    val packed: Long get() = value
}

fun Color(color: Int): Color = Color(color.toLong() and 0xffffffffL)

fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha.toLong() and 0xff) shl 24) or ((red.toLong() and 0xff) shl 16) or ((green.toLong() and 0xff) shl 8) or (blue.toLong() and 0xff))

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color =
    Color((red * 255).toInt(), (green * 255).toInt(), (blue * 255).toInt(), (alpha * 255).toInt())

fun Color.toArgb(): Int = value.toInt()

fun Color.luminance(): Float = 0.2126f * red + 0.7152f * green + 0.0722f * blue

open class Brush {
    companion object {
        fun verticalGradient(colors: List<Color>): Brush = Gradient(colors)
        fun horizontalGradient(colors: List<Color>): Brush = Gradient(colors)
        fun linearGradient(colors: List<Color>): Brush = Gradient(colors)
        fun radialGradient(colors: List<Color>): Brush = Gradient(colors)
    }
}

class Gradient(val colors: List<Color>) : Brush()

class SolidColor(val value: Color) : Brush()

/** A brush drawn by a shader made for the size of the area it fills. */
abstract class ShaderBrush : Brush() {
    abstract fun createShader(size: androidx.compose.ui.geometry.Size): android.graphics.Shader
}

/** A text shadow: its colour, offset and blur radius. */
data class Shadow(val color: Color = Color(0xFF000000), val offset: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Zero,
                  val blurRadius: Float = 0f) {
    companion object {
        val None = Shadow()
    }
}

/** Modulates the colour's alpha (NaN or 1 and above leave it). */
fun Color.modulate(alpha: Float): Color = if (alpha.isNaN() || alpha >= 1f) this else copy(alpha = this.alpha * alpha)

interface Shape {
    /** Nothing is drawn, so a shape's outline is only asked for by shapes that compute their own. */
    fun createOutline(size: androidx.compose.ui.geometry.Size, layoutDirection: androidx.compose.ui.unit.LayoutDirection,
                      density: androidx.compose.ui.unit.Density): Outline =
        Outline.Rectangle(androidx.compose.ui.geometry.Rect(0f, 0f, size.width, size.height))
}

val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}

sealed class Outline {
    class Rectangle(val rect: androidx.compose.ui.geometry.Rect) : Outline()
    class Rounded(val roundRect: androidx.compose.ui.geometry.RoundRect) : Outline()
    class Generic(val path: Path) : Outline()
}

/** The figures added to a path, kept as given. */
class Path {
    val figures = ArrayList<Any>()

    fun addRect(rect: androidx.compose.ui.geometry.Rect) {
        figures += rect
    }

    fun addRoundRect(roundRect: androidx.compose.ui.geometry.RoundRect) {
        figures += roundRect
    }
}

/** A bitmap shown by name of its source. */
class ImageBitmap(val bitmap: android.graphics.Bitmap)

fun android.graphics.Bitmap.asImageBitmap() = ImageBitmap(this)

open class ColorFilter {
    companion object {
        fun tint(color: Color): ColorFilter = ColorFilter()
    }
}

/** A path effect (dash, corner ...) of a stroke, as the Android path effect it stands for. */
interface PathEffect {
    val nativePathEffect: android.graphics.PathEffect
}

