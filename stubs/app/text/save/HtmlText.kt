// Compose text's HTML conversion (AnnotatedString.fromHtml) under the shrunk names the lowered
// code reaches in app.text.save: g_2 AnnotatedString, m0_2 SpanStyle, o0_2 StringAnnotation, m the
// bullet span with its nesting level (a the bullet, b the level), r_2 the stand-in's m3.r_2 (a the
// tag handler that Html.fromHtml gets for Compose's own tags, b a packed range).
package app.text.save

typealias g_2 = androidx.compose.ui.text.AnnotatedString

typealias m0_2 = androidx.compose.ui.text.SpanStyle

typealias o0_2 = androidx.compose.ui.text.StringAnnotation

class m(@JvmField val a: Any?, @JvmField val b: Int)

typealias r_2 = m3.r_2
