// The shrinker's outlined string building under its obfuscated name ja.a_2: the text, then the
// number (UnknownFieldException's message); c, the replace group of a when that no branch
// matched, opened and closed on the composer, and the exception its caller throws.
package ja

object a_2 {
    /** The text, then the value (the zodiac line of DispatchLambda kind 14). */
    @JvmStatic
    fun j(text: String, value: Any?): String = text + value

    @JvmStatic
    fun g(number: Int, text: String): String = text + number

    @JvmStatic
    fun c(composer: androidx.compose.runtime.Composer, key: Int, isNode: Boolean): Throwable {
        composer.a0(key)
        composer.q(isNode)
        return NoWhenBranchMatchedException()
    }
}
