// Stand-in for the Compose runtime's static helpers as the lowered code calls them (obfuscated
// p1.b_2): Updater.set (y), updateChangedFlags (B), mutableStateOf (u), rememberUpdatedState (x),
// collectAsState of a flow with its initial value (k), the composition's coroutine scope (m),
// CompositionLocalProvider (a), LaunchedEffect (g), DisposableEffect (d), a local's value in a
// map of locals (v) and snapshotFlow (z).
package p1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SlotComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Compositions
import androidx.compose.ui.platform.UiNode

object b_2 {
    @JvmStatic
    fun z(block: () -> Any?): kotlinx.coroutines.flow.Flow<Any?> = androidx.compose.runtime.snapshotFlow(block)

    /** The value of a local in the given locals: the provided one, else its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun v(locals: n1_2, local: q2_2): Any? =
        (locals as androidx.compose.runtime.CompositionLocalMap).get(local as androidx.compose.runtime.CompositionLocal<Any?>)

    /**
     * Updater.set: the value is remembered in the node's group as in Compose (so that the slots
     * line up from pass to pass) and always written to the node, which is new in every pass.
     */
    @JvmStatic
    fun y(value: Any?, composer: Composer, setter: Any) {
        if (composer.inserting || composer.rememberedValue() != value) composer.updateRememberedValue(value)
        @Suppress("UNCHECKED_CAST")
        (setter as (Any?, Any?) -> Any?)((composer as SlotComposer).currentNode, value)
    }

    /** The flags a restart passes on: the low bit forces the call to run. */
    @JvmStatic
    fun B(flags: Int): Int = flags or 1

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = flags or 1

    @JvmStatic
    fun u(value: Any?): p1.i1_2<Any?> = mutableStateOf(value) as p1.i1_2<Any?>

    @JvmStatic
    fun x(value: Any?, composer: Composer): p1.a1_2<Any?> =
        Compositions.run(composer as SlotComposer) { androidx.compose.runtime.rememberUpdatedState(value) } as p1.a1_2<Any?>

    /** Flow.collectAsState(initial, context): the composition's own context is used. */
    @JvmStatic
    fun k(flow: kotlinx.coroutines.flow.Flow<*>, initial: Any?, context: Any?, composer: Composer, changed: Int, default: Int): androidx.compose.runtime.State<Any?> =
        Compositions.run(composer as SlotComposer) { flow.collectAsState(initial) }

    /** createCompositionCoroutineScope: the lowered rememberCoroutineScope remembers it itself. */
    @JvmStatic
    fun m(composer: Composer): kotlinx.coroutines.CoroutineScope = (composer as SlotComposer).effectContext.let {
        kotlinx.coroutines.CoroutineScope(it + kotlinx.coroutines.Job(it[kotlinx.coroutines.Job]))
    }

    /** LaunchedEffect(key, block) */
    @JvmStatic
    fun g(key: Any?, composer: Composer, effect: Any) = app.core2.ComposeHelpers.launchedEffect(key, composer, effect)

    /** DisposableEffect(key, effect) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(key: Any?, effect: Any, composer: Composer) = Compositions.run(composer as SlotComposer) {
        androidx.compose.runtime.DisposableEffect(key, effect = effect as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult)
    }

    /** CompositionLocalProvider(value, content): the content composed with the value in force. */
    @JvmStatic
    fun a(value: androidx.compose.runtime.ProvidedValue<*>, content: Any?, composer: Composer, changed: Int) {
        Compositions.run(composer as SlotComposer) {
            androidx.compose.runtime.CompositionLocalProvider(value) {
                @Suppress("UNCHECKED_CAST")
                (content as (Any?, Any?) -> Any?)(composer, 0)
            }
        }
    }
}

/** The node a setter writes to. */
internal val Any?.node: UiNode get() = this as UiNode
