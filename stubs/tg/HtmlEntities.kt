// Stand-in for the HTML entity decoder that the Compose Rich Editor's parser calls
// (tg.HtmlEntities.decoder): numeric references (&#65; &#x41;) and the named ones of plain text
// (amp, lt, gt, quot, apos, nbsp); anything else is left as written.
package tg

object HtmlEntities {
    @JvmField
    val decoder = Decoder()

    class Decoder {
        private val named = mapOf("amp" to "&", "lt" to "<", "gt" to ">", "quot" to "\"", "apos" to "'", "nbsp" to "\u00a0")
        private val reference = Regex("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);")

        fun decode(text: String): String = reference.replace(text) { match ->
            val name = match.groupValues[1]
            when {
                name.startsWith("#x") || name.startsWith("#X") -> name.substring(2).toIntOrNull(16)?.takeIf(Character::isValidCodePoint)?.let { String(Character.toChars(it)) }
                name.startsWith("#") -> name.substring(1).toIntOrNull()?.takeIf(Character::isValidCodePoint)?.let { String(Character.toChars(it)) }
                else -> named[name]
            } ?: match.value
        }
    }
}
