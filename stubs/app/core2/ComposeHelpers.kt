// Stand-in for the Compose runtime's static helpers under the app.core2 readable spellings
// (ComposeHelpers: Updater.set under four names, updateChangedFlags, state and effect helpers
// that take the composer; ComposerEmpty/EmptyValue: the empty marker), pointing at the same
// runtime as p1.b_2.
package app.core2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SlotComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf as runtimeMutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

object ComposeHelpers {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = p1.b_2.B(flags)

    @JvmStatic
    fun set(value: Any?, composer: Composer, setter: Any) = p1.b_2.y(value, composer, setter)

    @JvmStatic
    fun setNodeProperty(value: Any?, composer: Composer, setter: Any) = p1.b_2.y(value, composer, setter)

    @JvmStatic
    fun update(value: Any?, composer: Composer, setter: Any) = p1.b_2.y(value, composer, setter)

    @JvmStatic
    fun updateNode(value: Any?, composer: Composer, setter: Any) = p1.b_2.y(value, composer, setter)

    @JvmStatic
    fun mutableStateOf(value: Any?): p1.i1_2<Any?> = runtimeMutableStateOf(value) as p1.i1_2<Any?>

    @JvmStatic
    fun mutableValueOf(value: Any?): p1.i1_2<Any?> = runtimeMutableStateOf(value) as p1.i1_2<Any?>

    @JvmStatic
    fun rememberState(value: Any?, composer: Composer): p1.i1_2<Any?> = composer.within { rememberUpdatedState(value) as p1.i1_2<Any?> }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer) =
        composer.within { flow.collectAsState() } as app.core2.MutableState<Any?>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchedEffect(key: Any?, composer: Composer, effect: Any) =
        composer.within { LaunchedEffect(key, block = effect as suspend CoroutineScope.() -> Unit) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchEffect(key: Any?, composer: Composer, effect: Any) =
        composer.within { LaunchedEffect(key, block = effect as suspend CoroutineScope.() -> Unit) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchKeyedEffect(key1: Any?, key2: Any?, effect: Any, composer: Composer) =
        composer.within { LaunchedEffect(key1, key2, block = effect as suspend CoroutineScope.() -> Unit) }

    /** CompositionLocalProvider(value) { content(composer, changed) } */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun provideLocal(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        (composer as SlotComposer).withLocals(arrayOf(value)) { (content as (Any?, Any?) -> Any?)(composer, 0) }

    private fun <R> Composer.within(block: () -> R): R = Compositions.run(this as SlotComposer, block)
}

object ComposerEmpty {
    @JvmField
    val EMPTY: Any = Composer.Empty

    @JvmField
    val sentinel: Any = Composer.Empty
}

object EmptyValue {
    @JvmField
    val instance: Any = Composer.Empty
}

/** An action run on each element of a set (the shrunk y_2 that scatter-set walks call). */
fun interface y_2 {
    fun y(element: Any?)

    /** The same action under the spelling of app/htmltext/TaskDispatcher's kind 5. */
    fun z(element: Any?) = y(element)
}
