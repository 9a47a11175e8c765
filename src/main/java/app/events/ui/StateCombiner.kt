package app.events.ui

import kotlin.coroutines.Continuation

/**
 * The combine step of two state flows: the latest value of each, paired in order. The arity and
 * continuation are the shrunk lambda's constructor shape; kind 1 is the only one callers build.
 */
class StateCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = Pair(first, second)
}
