// Invented readable spelling of the Compose runtime's composite-key-hash update (tg.b_2.t) and of
// the shrinker's outlined data-class helpers (hash steps and the toString start).
package helpers

import androidx.compose.runtime.Composer

object ArithmeticUtils {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) = tg.b_2.t(hash, composer, value, setter)

    @JvmStatic
    fun updateCompositeKey(hash: Int, composer: Composer, value: Int, setter: Any) = tg.b_2.t(hash, composer, value, setter)

    /** One hash step: (acc + value's hash) * factor. */
    @JvmStatic
    fun f(value: Int, acc: Int, factor: Int) = (acc + Integer.hashCode(value)) * factor

    /** One hash step over a Long: (acc + value's hash) * factor. */
    @JvmStatic
    fun hashLong(acc: Int, value: Long, factor: Int) = (acc + java.lang.Long.hashCode(value)) * factor

    @JvmStatic
    fun i(acc: Int, factor: Int, value: Boolean) = (acc + java.lang.Boolean.hashCode(value)) * factor

    @JvmStatic
    fun s(start: String, first: Int, middle: String, second: Int, end: String): StringBuilder =
        StringBuilder(start).append(first).append(middle).append(second).append(end)

    /** hashLong as the rich editor's list types spell it. */
    @JvmStatic
    fun mixHash(acc: Int, value: Long, factor: Int) = hashLong(acc, value, factor)

    /** The packed TextRange of a text placed at [from]: from [start] to [from] plus its length. */
    @JvmStatic
    fun spanRange(start: Int, from: Int, text: String): Long = androidx.compose.ui.text.TextRange(start, from + text.length).a
}
