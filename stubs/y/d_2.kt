// Stand-in for Compose's animation spec factories under the obfuscated name y.d_2 as the lowered
// code calls them: s is tween(durationMillis, delayMillis, easing) with its defaults mask.
package y

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

object d_2 {
    @JvmStatic
    fun s(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> =
        TweenSpec(durationMillis, delayMillis, easing ?: FastOutSlowInEasing)
}
