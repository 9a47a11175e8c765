// The shrinker's outlined string building under its obfuscated name ja.a_2: the text, then the
// number (UnknownFieldException's message).
package ja

object a_2 {
    @JvmStatic
    fun g(number: Int, text: String): String = text + number
}
