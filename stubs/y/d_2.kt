// Stand-in for Compose's animation spec factories under the obfuscated name y.d_2 as the lowered
// code calls them: s is tween(durationMillis, delayMillis, easing) with its defaults mask; j is
// the Float vector converter (a to the one-component vector, b back).
package y

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

object d_2 {
    /** The motion duration scale in context; the stand-in's animations run unscaled. */
    @JvmStatic
    fun n(context: kotlin.coroutines.CoroutineContext): Float = 1f

    @JvmStatic
    fun s(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> =
        TweenSpec(durationMillis, delayMillis, easing ?: FastOutSlowInEasing)

    @JvmField
    val j = TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D>(
        { androidx.compose.animation.core.AnimationVector1D(it) }, { it.value },
    )
}

class TwoWayConverter<T, V>(@JvmField val a: (T) -> V, @JvmField val b: (V) -> T)

