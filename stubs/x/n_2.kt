// Compose animation's AnimatedContentTransitionScope under the shrunk names the month pager's
// transitions use: n_2 with its slides (b slideIntoContainer, a slideOutOfContainer, by
// direction and spec) and t_2 the scope's implementation (c the initial state, e the target).
package x

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

interface n_2 : AnimatedContentTransitionScope<Any?> {
    companion object {
        @JvmStatic
        fun b(scope: n_2, direction: Int, animationSpec: Any?): EnterTransition = EnterTransition("slideIntoContainer($direction)")

        @JvmStatic
        fun a(scope: n_2, direction: Int, animationSpec: Any?): ExitTransition = ExitTransition("slideOutOfContainer($direction)")
    }
}

interface t_2 : n_2 {
    fun c(): Any? = initialState

    fun e(): Any? = targetState
}
