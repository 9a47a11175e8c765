// Invented readable spelling of the Compose runtime's composite-key-hash update (tg.b_2.t), as
// helpers.ArithmeticUtils.
package util

import androidx.compose.runtime.Composer

object ComposeNodes {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) = tg.b_2.t(hash, composer, value, setter)
}
