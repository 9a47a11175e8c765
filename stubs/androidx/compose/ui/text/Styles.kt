// Stand-in for Compose UI text's paragraph and span styles, annotations, locales and the restore
// side of its savers (Savers, AndroidSavers), as app/text/save/ValueDecoder restores them. The
// recorded tree shows plain text, so these are values that are only carried along; a restore is
// ValueDecoder's kind where the first commit has it, else the saved form read back plainly.
package androidx.compose.ui.text

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import app.text.save.ValueDecoder

/** Packed values (text align, direction, line break, hyphens as Int; sizes as packed TextUnit). */
class ParagraphStyle(
    val textAlign: Int, val textDirection: Int, val lineHeight: Long, val textIndent: TextIndent?,
    val platformStyle: PlatformParagraphStyle?, val lineHeightStyle: LineHeightStyle?, val lineBreak: Int,
    val hyphens: Int, val textMotion: TextMotion?,
)

/** Colours and sizes packed; [defaults] is the lowered call's mask of defaulted parameters. */
class SpanStyle(
    val color: Long, val fontSize: Long, val fontWeight: FontWeight?, val fontStyle: FontStyle?,
    val fontSynthesis: FontSynthesis?, val fontFamily: androidx.compose.ui.text.font.FontFamily?,
    val fontFeatureSettings: String?, val letterSpacing: Long, val baselineShift: BaselineShift?,
    val textGeometricTransform: TextGeometricTransform?, val localeList: LocaleList?, val background: Long,
    val textDecoration: TextDecoration?, val shadow: Shadow?, @Suppress("UNUSED_PARAMETER") defaults: Int,
)

class PlatformParagraphStyle(val includeFontPadding: Boolean)

@JvmInline
value class EmojiSupportMatch(val value: Int = 0)

class VerbatimTtsAnnotation(val verbatim: String)

class UrlAnnotation(val url: String)

@JvmInline
value class StringAnnotation(val value: String)

class TextLinkStyles(val style: SpanStyle?, val focusedStyle: SpanStyle?, val hoveredStyle: SpanStyle?, val pressedStyle: SpanStyle?)

/** LinkAnnotation.Clickable (LinkAnnotation.Url is m3.t_2). */
class LinkAnnotationClickable(val tag: String, val styles: TextLinkStyles?) : m3.u_2()

/** What an annotation range holds, in the saved form's order. */
enum class AnnotationType { Paragraph, Span, VerbatimTts, Url, Link, Clickable, String }

/** A saver's restore side: the saved form back to the value. */
class TextSaver(@JvmField val restore: (Any) -> Any?)

private fun color(saved: Any?): Long = if (saved == false || saved == null) Color.UNSPECIFIED else Color(saved as Int).value

private fun span(saved: Any?): SpanStyle? = if (saved == false || saved == null) null else Savers.spanSaver.restore(saved) as SpanStyle

object Savers {
    @JvmField val localeListSaver = TextSaver(ValueDecoder(0))
    @JvmField val localeSaver = TextSaver(ValueDecoder(2))
    @JvmField val lineHeightSaver = TextSaver(ValueDecoder(3))
    @JvmField val rangeSaver = TextSaver(ValueDecoder(4))
    @JvmField val verbatimSaver = TextSaver(ValueDecoder(5))
    @JvmField val urlTagSaver = TextSaver(ValueDecoder(6))
    @JvmField val clickableLinkSaver = TextSaver(ValueDecoder(7))
    @JvmField val paragraphSaver = TextSaver(ValueDecoder(8))
    @JvmField val spanSaver = TextSaver(ValueDecoder(9))

    @JvmField val urlLinkSaver = TextSaver { m3.t_2((it as List<*>)[0] as String) }
    @JvmField val linkStylesSaver = TextSaver { (it as List<*>).let { v -> TextLinkStyles(span(v[0]), span(v[1]), span(v[2]), span(v[3])) } }

    /** [value, type]; the stand-in's text units are all sp. */
    @JvmField val textSizeSaver = TextSaver { if (it == false) TextUnit.Unspecified else TextUnit((it as List<*>)[0] as Float) }
    @JvmField val indentSaver = TextSaver {
        (it as List<*>).let { v -> TextIndent((textSizeSaver.restore(v[0]!!) as TextUnit).packed, (textSizeSaver.restore(v[1]!!) as TextUnit).packed) }
    }
    @JvmField val fontWeightSaver = TextSaver { FontWeight(it as Int) }
    @JvmField val baselineSaver = TextSaver { BaselineShift(it as Float) }
    @JvmField val transformSaver = TextSaver { (it as List<*>).let { v -> TextGeometricTransform(v[0] as Float, v[1] as Float) } }
    @JvmField val decorationSaver = TextSaver { TextDecoration.of(it as Int) }
    @JvmField val shadowSaver = TextSaver {
        (it as List<*>).let { v ->
            val offset = v[1].let { o -> if (o == false || o == null) Offset.Zero else (o as List<*>).let { xy -> Offset(xy[0] as Float, xy[1] as Float) } }
            Shadow(Color(color(v[0])), offset, v[2] as Float)
        }
    }
}

/** The Android-only savers. */
object AndroidSavers {
    @JvmField val platformParagraphSaver = TextSaver(ValueDecoder(10))
    @JvmField val lineBreakSaver = TextSaver(ValueDecoder(11))
    @JvmField val motionSaver = TextSaver(ValueDecoder(12))
}
