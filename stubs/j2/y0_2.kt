// Stand-in for Compose UI's SolidColor under its obfuscated name j2.y0_2: a brush of one colour
// (a packed ARGB Long).
package j2

class y0_2(@JvmField val a: Long) : androidx.compose.ui.graphics.Brush()
