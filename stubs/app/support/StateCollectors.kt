// Stand-in for collectAsState under the app.support spelling that the lowered screens call with
// the composer: a StateFlow read from its current value, a plain Flow from the given initial one.
package app.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.runtime.collectAsState
import app.core2.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
object StateCollectors {
    @JvmStatic
    fun collectState(flow: StateFlow<*>, composer: Composer): MutableState<Any?> =
        Compositions.run(composer as SlotComposer) { flow.collectAsState() } as MutableState<Any?>

    @JvmStatic
    fun collectStateWithInitial(flow: Flow<*>, initial: Any?, composer: Composer): MutableState<Any?> =
        Compositions.run(composer as SlotComposer) { (flow as Flow<Any?>).collectAsState(initial) } as MutableState<Any?>
}
