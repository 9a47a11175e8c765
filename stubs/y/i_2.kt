// Compose's AnimationScope under its shrunk name y.i_2: e the animated value's state, f the
// velocity, a() cancels the animation. Animations here sit at their targets, so none runs.
package y

import androidx.compose.runtime.MutableState

class i_2(@JvmField val e: MutableState<Any?>, @JvmField var f: Any?) {
    var isRunning = true
        private set

    fun a() {
        isRunning = false
    }
}
