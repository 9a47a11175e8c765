// Stand-in for Compose's saveable state: there is no saved-instance bundle here, so a saveable
// value lives as long as its call stays in the composition, like remember.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SlotComposer
import androidx.compose.runtime.currentComposer

interface Saver<Original, Saveable>

fun <Original, Saveable : Any> Saver(save: (Original) -> Saveable?, restore: (Saveable) -> Original?): Saver<Original, Saveable> =
    object : Saver<Original, Saveable> {}

@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any>? = null, key: String? = null, init: () -> T): T =
    (currentComposer as SlotComposer).rememberAt(init.javaClass, inputs, init)

/** Where saveable values go; only values a Bundle can hold can be saved. */
interface SaveableStateRegistry {
    fun canBeSaved(value: Any): Boolean

    /** performSave (shrunk b): the values to keep by key; there is no saved-instance bundle here, so none. */
    fun b(): Map<String, List<Any?>> = emptyMap()
}
