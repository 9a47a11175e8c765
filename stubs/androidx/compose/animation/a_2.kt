// Stand-in for Compose animation's shrunk facade androidx.compose.animation.a_2 as the lowered
// transition specs call it: c is `enter togetherWith exit`, a AnimatedContent.
package androidx.compose.animation

object a_2 {
    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) in its lowered form */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(targetState: Any?, modifier: Any?, transitionSpec: Any?, contentAlignment: Any?, label: String, contentKey: Any?, content: Any,
          composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
            AnimatedContent(targetState, modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier, label = label) { state ->
                (content as (Any?, Any?, Any?, Any?) -> Any?)(this, state, composer, 0)
            }
        }

    @JvmStatic
    fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
