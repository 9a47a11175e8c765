// Stand-in for Compose animation's shrunk facade androidx.compose.animation.a_2 as the lowered
// transition specs call it: c is `enter togetherWith exit`.
package androidx.compose.animation

object a_2 {
    @JvmStatic
    fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
