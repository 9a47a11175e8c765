// Invented readable spelling of the Compose runtime's composite-key-hash update (tg.b_2.t), as
// util.ComposeNodes.
package app.compose

import androidx.compose.runtime.Composer

object KeyHashUpdater {
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, setter: Any) = tg.b_2.t(hash, composer, value, setter)
}
