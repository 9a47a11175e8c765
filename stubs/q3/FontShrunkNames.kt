// Compose UI's FontStyle (b0_2), FontFamily (v_2) and the family of one loaded typeface (k0_2,
// FontFamily(typeface), a the typeface holder: p1.b0_2 kind 12) under their shrunk names.
package q3

typealias b0_2 = androidx.compose.ui.text.font.FontStyle

typealias v_2 = androidx.compose.ui.text.font.FontFamily

class k0_2(@JvmField val a: Any?) : androidx.compose.ui.text.font.FontFamily(a.toString())
