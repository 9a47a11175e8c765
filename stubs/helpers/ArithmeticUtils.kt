// Invented readable spelling of the Compose runtime's composite-key-hash update (tg.b_2.t).
package helpers

import androidx.compose.runtime.Composer

object ArithmeticUtils {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) = tg.b_2.t(hash, composer, value, setter)
}
