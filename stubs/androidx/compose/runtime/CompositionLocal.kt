// Stand-in for Compose's composition locals (CompositionLocal, staticCompositionLocalOf,
// CompositionLocalProvider): values looked up through the composer, with the innermost provided
// value winning and the default otherwise.
package androidx.compose.runtime

abstract class CompositionLocal<T> internal constructor(internal val defaultFactory: () -> T) {
    val current: T
        @Composable get() = currentComposer.consume(this)
}

open class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory), p1.q2_2 {
    infix fun provides(value: T) = ProvidedValue(this, value)
    infix fun providesDefault(value: T) = ProvidedValue(this, value)
}

class ProvidedValue<T> internal constructor(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(), defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

/** The locals in force at one point of the composition. */
class CompositionLocalMap internal constructor(private val values: Map<CompositionLocal<*>, Any?>) : p1.n1_2, app.core2.n1_2 {
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: CompositionLocal<T>): T = if (values.containsKey(key)) values[key] as T else key.defaultFactory()

    internal fun plus(provided: Array<out ProvidedValue<*>>): CompositionLocalMap =
        CompositionLocalMap(values + provided.map { it.compositionLocal to it.value })

    internal fun plusAll(provided: List<ProvidedValue<*>>): CompositionLocalMap = plus(provided.toTypedArray())

    companion object {
        val Empty = CompositionLocalMap(emptyMap())
    }
}

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    (currentComposer as SlotComposer).withLocals(values, content)
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) {
    (currentComposer as SlotComposer).withLocals(arrayOf(value), content)
}

/** A parent composition; the stand-in composes each host on its own, so it carries nothing. */
abstract class CompositionContext
