// Compose's AnimationScope under its shrunk name y.i_2: e the animated value's state, f the
// velocity, a() cancels the animation. Animations here sit at their targets, so none runs.
package y

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

class i_2(@JvmField val e: MutableState<Float>, @JvmField var f: AnimationVector1D) {
    var isRunning = true
        private set

    fun a() {
        isRunning = false
    }
}
