// Stand-in for Compose's animation spec factories under the obfuscated name y.d_2 as the lowered
// code calls them: s is tween(durationMillis, delayMillis, easing) with its defaults mask, j the
// float converter.
package y

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

/** Converts a value to its animation vector (a) and back (b). */
class TwoWayConverter<T, V>(@JvmField val a: (T) -> V, @JvmField val b: (V) -> T)

object d_2 {
    /** Float.VectorConverter: a float is its own one-dimensional vector here. */
    @JvmField
    val j = TwoWayConverter<Any?, Any?>({ it }, { it })

    @JvmStatic
    fun s(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> =
        TweenSpec(durationMillis, delayMillis, easing ?: FastOutSlowInEasing)
}
