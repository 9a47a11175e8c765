// Stand-in for the Compose runtime's top-level API (remember, currentComposer, key, effects,
// collectAsState, rememberCoroutineScope): plain calls on the composer of the composition that
// runs now. Effects launch on the main dispatcher in the composition's scope and are cancelled
// when their call leaves the composition or the composition ends.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A plain marker here: there is no compiler plugin, composable functions are ordinary calls. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

@Retention(AnnotationRetention.BINARY)
annotation class ReadOnlyComposable

@Retention(AnnotationRetention.BINARY)
annotation class NonRestartableComposable

@Retention(AnnotationRetention.BINARY)
annotation class Stable

@Retention(AnnotationRetention.BINARY)
annotation class Immutable

@RequiresOptIn
annotation class ExperimentalComposeApi

/** The composer of the composition that is running on this thread. */
val currentComposer: Composer
    get() = Compositions.current ?: error("composable called outside a composition")

internal object Compositions {
    private val running = ThreadLocal<ArrayList<SlotComposer>>()

    val current: SlotComposer? get() = running.get()?.lastOrNull()

    fun <R> run(composer: SlotComposer, block: () -> R): R {
        val stack = running.get() ?: ArrayList<SlotComposer>().also { running.set(it) }
        stack += composer
        try {
            return block()
        } finally {
            stack.removeAt(stack.size - 1)
        }
    }
}

private val slotComposer: SlotComposer get() = currentComposer as SlotComposer

@Composable
inline fun <T> remember(noinline calculation: () -> T): T = rememberKeyed(calculation, emptyArray())

@Composable
inline fun <T> remember(key1: Any?, noinline calculation: () -> T): T = rememberKeyed(calculation, arrayOf(key1))

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, noinline calculation: () -> T): T = rememberKeyed(calculation, arrayOf(key1, key2))

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, noinline calculation: () -> T): T =
    rememberKeyed(calculation, arrayOf(key1, key2, key3))

@Composable
inline fun <T> remember(vararg keys: Any?, noinline calculation: () -> T): T = rememberKeyed(calculation, keys)

/** The calculation's class names the call site, so a remembered value stays with its call. */
@PublishedApi
internal fun <T> rememberKeyed(calculation: () -> T, keys: Array<out Any?>): T =
    slotComposer.rememberAt(calculation.javaClass, keys, calculation)

@Composable
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T = slotComposer.group(keys.toList(), block)

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> {
    val state = slotComposer.rememberAt(RememberUpdated::class.java, emptyArray()) { mutableStateOf(newValue) }
    state.value = newValue
    return state
}

private object RememberUpdated

// ---- effects ----

/** One effect's job: started when it enters the composition, cancelled when it leaves. */
internal class LaunchedEffectImpl(
    private val context: CoroutineContext,
    private val block: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(context).launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(block, arrayOf(key1))

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(block, arrayOf(key1, key2))

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(block, arrayOf(key1, key2, key3))

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(block, keys)

private fun launchedEffect(block: suspend CoroutineScope.() -> Unit, keys: Array<out Any?>) {
    val composer = slotComposer
    composer.rememberAt(block.javaClass, keys) { LaunchedEffectImpl(composer.effectContext, block) }
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() = onDisposeEffect()
    }
}

interface DisposableEffectResult {
    fun dispose()
}

private class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    slotComposer.rememberAt(effect.javaClass, arrayOf(key1)) { DisposableEffectImpl(effect) }
}

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    slotComposer.rememberAt(effect.javaClass, arrayOf(key1, key2)) { DisposableEffectImpl(effect) }
}

@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    slotComposer.rememberAt(effect.javaClass, keys) { DisposableEffectImpl(effect) }
}

/** A scope that lives as long as its call stays in the composition. */
internal class CompositionScopeHolder(context: CoroutineContext) : RememberObserver {
    val scope = CoroutineScope(context + Job(context[Job]))

    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel()
    }
}

/**
 * Here a Job passed in getContext becomes the parent of the scope's own Job. Compose instead hands
 * back a scope whose Job has already failed with IllegalArgumentException, because that context
 * may not carry a parent Job.
 */
@Composable
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope {
    val composer = slotComposer
    return composer.rememberAt(CompositionScopeHolder::class.java, emptyArray()) {
        CompositionScopeHolder(composer.effectContext + getContext())
    }.scope
}

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> = collectAsState(value, context)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val composer = slotComposer
    // Here the state is remembered with the flow as a key, so passing a new flow instance starts
    // again from initial. Compose's produceState remembers its state with no keys and keeps
    // showing the last value until the new flow emits.
    val state = composer.rememberAt(CollectAsState::class.java, arrayOf(this)) { mutableStateOf(initial) }
    val flow = this
    composer.rememberAt(CollectAsState.Effect::class.java, arrayOf(this, context)) {
        LaunchedEffectImpl(composer.effectContext + context) { flow.collect { state.value = it } }
    }
    return state
}

private object CollectAsState {
    object Effect
}


/** A flow of the block's value, read again after every state write; equal values are not repeated. */
fun <T> snapshotFlow(block: () -> T): kotlinx.coroutines.flow.Flow<T> {
    val writes = kotlinx.coroutines.flow.callbackFlow {
        val listener: () -> Unit = { trySend(Unit) }
        Snapshot.addWriteListener(listener)
        trySend(Unit)
        awaitClose { Snapshot.removeWriteListener(listener) }
    }
    return kotlinx.coroutines.flow.flow { writes.collect { emit(block()) } }.distinctUntilChanged()
}
