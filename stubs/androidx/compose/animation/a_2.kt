// Stand-in for Compose animation's shrunk facade androidx.compose.animation.a_2 as the lowered
// transition specs call it: c is `enter togetherWith exit`; a is AnimatedContent(targetState,
// modifier, transitionSpec, contentAlignment, label, contentKey, content) over the readable one.
package androidx.compose.animation

object a_2 {
    @JvmStatic
    fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(targetState: Any?, modifier: Any?, transitionSpec: Any?, contentAlignment: Any?, label: String, contentKey: Any?,
          content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
            AnimatedContent(targetState, modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier, label = label) { target ->
                // A lowered content takes the composer and its flags after the scope and target; a
                // readable one reaches the composer itself.
                if ((content as? kotlin.jvm.internal.FunctionBase<*>)?.arity == 4) {
                    (content as (Any?, Any?, Any?, Any?) -> Any?)(this, target, composer, 0)
                } else {
                    (content as (Any?, Any?) -> Any?)(this, target)
                }
            }
        }
}
