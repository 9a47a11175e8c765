// Stand-in for Compose UI's TextStyle and AnnotatedString: the style is carried along; an
// annotated string is shown by its plain text.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val brush: androidx.compose.ui.graphics.Brush? = null,
) {
    fun merge(other: TextStyle?): TextStyle = other ?: this

    companion object {
        val Default = TextStyle()
    }
}

class AnnotatedString(val text: String) : CharSequence by text {
    override fun toString() = text

    /** The text under its shrunk name (m3.g_2.b). */
    val b: String get() = text

    /** The annotation ranges under their shrunk name (m3.g_2.a): the stand-in keeps none. */
    val a: List<m3.e_2>? get() = null

    /** The builder that the rich editor's span styles take and hand back; they append nothing here. */
    class Builder
}

/** The style with Compose's defaults in place of what it leaves unspecified. */
@Suppress("UNUSED_PARAMETER")
fun resolveDefaults(style: TextStyle, direction: androidx.compose.ui.unit.LayoutDirection): TextStyle = style.copy(
    color = if (style.color == Color.Unspecified) Color.Black else style.color,
    fontSize = if (style.fontSize.value.isNaN()) TextUnit(14f) else style.fontSize,
    fontWeight = style.fontWeight ?: FontWeight.Normal,
    fontFamily = style.fontFamily ?: FontFamily.Default,
    textAlign = style.textAlign ?: TextAlign.Start,
    lineHeight = style.lineHeight,
)
