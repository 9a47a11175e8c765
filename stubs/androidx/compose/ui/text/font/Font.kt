// Stand-in for Compose UI's font values (FontWeight, FontFamily, FontStyle): plain values.
package androidx.compose.ui.text.font

data class FontWeight(val weight: Int) {
    companion object {
        val Thin = FontWeight(100)
        val ExtraLight = FontWeight(200)
        val Light = FontWeight(300)
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
        val ExtraBold = FontWeight(800)
        val Black = FontWeight(900)
    }
}

open class FontFamily(val name: String) {
    companion object {
        val Default = FontFamily("Default")
        val SansSerif = FontFamily("SansSerif")
        val Serif = FontFamily("Serif")
        val Monospace = FontFamily("Monospace")
        val Cursive = FontFamily("Cursive")
    }

    /** Turns a family into typefaces; the stand-in measures no text, so it has no members. */
    interface Resolver
}

fun FontFamily(vararg fonts: Font): FontFamily = FontFamily(fonts.joinToString { it.resId.toString() })

class Font(val resId: Int, val weight: FontWeight = FontWeight.Normal)

@JvmInline
value class FontStyle(val value: Int) {
    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
    }
}
