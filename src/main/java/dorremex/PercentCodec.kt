/*
 * Percent-encodes and decodes a range of a string, writing escapes as %XX over UTF-8 bytes. Each
 * public entry point first scans for a character that needs work and, if it finds none, returns
 * the plain substring. Only then does it copy the untouched prefix into an okio Buffer and rewrite
 * the rest. Encoding consults isPercentEncodedAt to keep valid escapes in strict mode, and
 * decoding hands its buffer to a private overload.
 */
package dorremex

import okio.Buffer
import util.parseHexDigit

object PercentCodec {
    @JvmField
    val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

    fun percentEncodeRange(
        string: String,
        startIndex: Int = 0,
        endIndex: Int = string.length,
        encodeSet: String,
        alreadyEncoded: Boolean = false,
        strict: Boolean = false,
        plusIsSpace: Boolean = false,
        unsafeNonAscii: Boolean = false
    ): String {
        var position = startIndex
        while (position < endIndex) {
            val codePoint = string.codePointAt(position)
            // Starts rewriting at the first code point that is a control character, non-ASCII
            // without unsafeNonAscii, in encodeSet, a '+' under plusIsSpace, or a '%' that needs
            // escaping. A '%' needs escaping whenever alreadyEncoded is false, or under strict
            // when it is not followed by two hex digits, so "%zz" becomes "%25zz".
            if (codePoint < 32 || codePoint == 127 || codePoint >= 128 && !unsafeNonAscii || encodeSet.indexOf(codePoint.toChar()) != -1 || codePoint == 37 && (!alreadyEncoded || strict && !isPercentEncodedAt(string, position, endIndex)) || codePoint == 43 && plusIsSpace) {
                val result = Buffer()
                result.writeUtf8(string, startIndex, position)
                var utf8Buffer: Buffer? = null
                while (position < endIndex) {
                    val nextCodePoint = string.codePointAt(position)
                    if (alreadyEncoded && (nextCodePoint == 9 || nextCodePoint == 10 || nextCodePoint == 12 || nextCodePoint == 13)) {
                        // Whitespace control characters are dropped from already-encoded input
                    } else if (nextCodePoint == 32 && encodeSet === " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        // Only the form-encoding set turns spaces into '+'
                        result.writeUtf8("+")
                    } else if (nextCodePoint == 43 && plusIsSpace) {
                        result.writeUtf8(if (alreadyEncoded) "+" else "%2B")
                    } else if (nextCodePoint >= 32 && nextCodePoint != 127 && (nextCodePoint < 128 || unsafeNonAscii) && encodeSet.indexOf(nextCodePoint.toChar()) == -1 && (nextCodePoint != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(string, position, endIndex)))) {
                        result.writeUtf8CodePoint(nextCodePoint)
                    } else {
                        // Anything not passed through is written as UTF-8 and each byte escaped,
                        // for example é (U+00E9) as bytes C3 A9, giving %C3%A9. The scratch buffer
                        // is drained each time, so one instance is reused.
                        val utf8Bytes = utf8Buffer ?: Buffer().also { utf8Buffer = it }
                        utf8Bytes.writeUtf8CodePoint(nextCodePoint)
                        while (!utf8Bytes.exhausted()) {
                            val b = utf8Bytes.readByte().toInt() and 255
                            result.writeByte(37)
                            result.writeByte(HEX_DIGITS[b shr 4 and 15].code)
                            result.writeByte(HEX_DIGITS[b and 15].code)
                        }
                    }
                    // Advances by the code point's char count, two for a surrogate pair, so a
                    // supplementary character is encoded as one unit.
                    position += Character.charCount(nextCodePoint)
                }
                return result.readUtf8()
            }
            position += Character.charCount(codePoint)
        }
        return string.substring(startIndex, endIndex)
    }

    fun isPercentEncodedAt(string: String, index: Int, limit: Int): Boolean {
        // True only when both hex digits fall before limit, so a '%' in the last two positions
        // never counts as an escape.
        return index + 2 < limit && string[index] == '%' && parseHexDigit(string[index + 1]) != -1 && parseHexDigit(
            string[index + 2]
        ) != -1
    }

    fun percentDecodeRange(
        string: String,
        startIndex: Int = 0,
        endIndex: Int = string.length,
        plusIsSpace: Boolean = false
    ): String {
        var i = startIndex
        while (i < endIndex) {
            val c = string[i]
            if (c == '%' || c == '+' && plusIsSpace) {
                val out = Buffer()
                out.writeUtf8(string, startIndex, i)
                return percentDecodeRange(string, i, endIndex, out, plusIsSpace)
            }
            i++
        }
        return string.substring(startIndex, endIndex)
    }

    private fun percentDecodeRange(
        string: String,
        startIndex: Int,
        endIndex: Int,
        out: Buffer,
        plusIsSpace: Boolean
    ): String {
        var i = startIndex
        while (i < endIndex) {
            val c = string.codePointAt(i)
            // An escape needs two characters after the '%' before endIndex, and a shorter tail is
            // copied by the last branch. For "a%41" the bytes 61 and 41 are written, reading back
            // as "aA".
            if (c == 37 && i + 2 < endIndex) {
                val high = parseHexDigit(string[i + 1])
                val low = parseHexDigit(string[i + 2])
                if (high != -1 && low != -1) {
                    out.writeByte((high shl 4) + low)
                    i += Character.charCount(c) + 2
                } else {
                    // Malformed escape: keep the '%' as is
                    out.writeUtf8CodePoint(c)
                    i += Character.charCount(c)
                }
            } else if (c == 43 && plusIsSpace) {
                out.writeByte(32)
                i++
            } else {
                out.writeUtf8CodePoint(c)
                i += Character.charCount(c)
            }
        }
        return out.readUtf8()
    }
}
