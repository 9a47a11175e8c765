// Compose's rememberSaveable under the shrunk build's name z1.j_2.c (inputs, saver, key, init,
// composer, changed flags, defaults): the stand-in's rememberSaveable.
package z1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object j_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(inputs: Array<*>, saver: Any?, key: String?, init: () -> Any?, composer: Composer, changed: Int, default: Int): Any =
        Compositions.run(composer as SlotComposer) {
            rememberSaveable(*inputs, saver = saver as Saver<Any, out Any>?, key = key, init = init as () -> Any)
        }
}
