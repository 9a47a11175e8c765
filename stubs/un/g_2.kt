// The coroutine-context element calls under the obfuscated name un.g_2, as Java elements (which
// do not get Kotlin's interface bodies) call them: get (s), minusKey (B) and plus (G); e is the rich-text
// editor's RichText (the library is not served), showing the state's text.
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

    /** RichText(state, modifier, color, fontSize, ...): the state's text, in the lowered argument order. */
    @JvmStatic
    fun e(state: wg.o_2, modifier: Any?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: Int, lineHeight: Long,
          overflow: Int, softWrap: Boolean, maxLines: Int, inlineContent: Any?, onTextLayout: Any?, imageLoader: Any?, style: Any?,
          composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
            androidx.compose.material3.Text(state.u(), modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier)
        }
}
