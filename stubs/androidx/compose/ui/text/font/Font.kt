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
        val W900 = FontWeight(900)
    }
}

open class FontFamily(val name: String) {
    companion object {
        val Default = FontFamily("Default")
        val SansSerif = FontFamily("SansSerif")
        val Serif = FontFamily("Serif")
        val Monospace = FontFamily("Monospace")
        val Cursive = FontFamily("Cursive")

        /** The generic families under their shrunk names (q3.v_2): b SansSerif, c Serif, d Monospace, e Cursive. */
        @JvmField val b = SansSerif
        @JvmField val c = Serif
        @JvmField val d = Monospace
        @JvmField val e = Cursive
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

@JvmInline
value class FontSynthesis(val value: Int)

/** What a typeface is resolved from: family, weight, style and synthesis. */
data class TypefaceRequest(val fontFamily: FontFamily?, val fontWeight: FontWeight, val fontStyle: Int = 0, val fontSynthesis: Int = 0)

/**
 * The resolver's implementation: a request's typeface, as a state that a loading font would
 * update. No font files are loaded here, so the platform typeface of the family's name is the
 * result at once.
 */
class FontFamilyResolverImpl : FontFamily.Resolver {
    fun resolve(request: TypefaceRequest): androidx.compose.runtime.State<Any> =
        androidx.compose.runtime.mutableStateOf(
            android.graphics.Typeface.create(request.fontFamily?.name?.lowercase()?.let { if (it == "default") null else it }, request.fontStyle)
        )
}
