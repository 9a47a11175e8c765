// Compose UI's MotionDurationScale under its obfuscated name c2.y_2: a coroutine context element
// whose scale factor (B) stretches animation durations; Java elements fill in the context calls
// through un.g_2.
package c2

import kotlin.coroutines.CoroutineContext

interface y_2 : CoroutineContext.Element {
    fun B(): Float

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<y_2>
}
