// Stand-in for Compose's animated containers (AnimatedContent, AnimatedVisibility, enter and exit
// transitions): the content for the current target is composed at once; transitions are values.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedModifier
import androidx.compose.ui.platform.emitNode

interface AnimatedVisibilityScope

interface AnimatedContentScope : AnimatedVisibilityScope

class EnterTransition internal constructor(val name: String) {
    operator fun plus(other: EnterTransition) = EnterTransition("$name+${other.name}")
}

class ExitTransition internal constructor(val name: String) {
    operator fun plus(other: ExitTransition) = ExitTransition("$name+${other.name}")
}

class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)

infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)

fun fadeIn(animationSpec: Any? = null, initialAlpha: Float = 0f) = EnterTransition("fadeIn")
fun fadeOut(animationSpec: Any? = null, targetAlpha: Float = 0f) = ExitTransition("fadeOut")

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S

    /** slideIntoContainer and slideOutOfContainer with their direction (0 Left, 1 Right, 2 Up, 3 Down), as lowered calls name them. */
    companion object {
        @JvmStatic
        fun slideIn(scope: AnimatedContentTransitionScope<*>, direction: Int, animationSpec: Any?) = EnterTransition("slideIn$direction")

        @JvmStatic
        fun slideOut(scope: AnimatedContentTransitionScope<*>, direction: Int, animationSpec: Any?) = ExitTransition("slideOut$direction")
    }
}

/** The scope AnimatedContent hands its transition spec; initialState() and targetState() under the lowered calls' names. */
class AnimatedContentTransitionScopeImpl<S>(override val initialState: S, override val targetState: S) : AnimatedContentTransitionScope<S> {
    fun initialState(): S = initialState
    fun targetState(): S = targetState
}

private object ContentScope : AnimatedContentScope

@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) = emitNode("AnimatedContent", modifier) { ContentScope.content(targetState) }

fun Modifier.animateContentSize(animationSpec: Any? = null): Modifier = then(NamedModifier("animateContentSize"))
