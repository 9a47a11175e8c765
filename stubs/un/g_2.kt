// The coroutine-context element calls under the obfuscated name un.g_2, as Java elements (which
// do not get Kotlin's interface bodies) call them: get (s), minusKey (B) and plus (G).
package un

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object g_2 {
    @JvmStatic
    fun s(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
        if (element.key == key) element else null

    @JvmStatic
    fun B(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        if (element.key == key) EmptyCoroutineContext else element

    /** The given context's element of the same key wins, as in element + context. */
    @JvmStatic
    fun G(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
        if (context[element.key] != null) context else context + element
}
