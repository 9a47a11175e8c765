// Stands in for Compose material's ripple state layer under the readable names the lowered code
// gives it: an EventHolder (the ripple node: presses go to handleClick while it is attached,
// else wait in channel; holder is its state layer once made) and the state layer Holder (the
// interactions still active in deque, the one shown in enabled, the layer's alpha in animation).
// action gives the alphas of the hovered, focused and dragged states; Specs.default is the
// layer's fade. Nothing is drawn here.
package app.indication

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.channels.Channel

class Alphas(val hoverValue: Float, val focusValue: Float, val dragValue: Float, val pressedValue: Float)

class EventHolder(var initial: Any?, var action: () -> Alphas) {
    var active = false
    val channel = Channel<PressInteraction>(Channel.UNLIMITED)
    var holder: Holder? = null
    val presses = mutableListOf<PressInteraction>()

    fun handleClick(interaction: PressInteraction) {
        presses += interaction
    }
}

class Holder {
    var initial: Any? = null
    lateinit var action: () -> Alphas
    lateinit var animation: Animatable<Float, AnimationVector1D>
    lateinit var deque: MutableList<Interaction>
    var enabled: Interaction? = null
}

object Specs {
    val default: AnimationSpec<Float> = TweenSpec(durationMillis = 15, easing = LinearEasing)
}
