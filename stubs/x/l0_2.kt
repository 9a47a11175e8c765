// Stand-in for Compose animation's shrunk enter-transition factory x.l0_2: d is fadeIn(animationSpec)
// with its defaults mask.
package x

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn

object l0_2 {
    @JvmStatic
    fun d(animationSpec: Any?, mask: Int): EnterTransition = fadeIn(animationSpec)
}
