// Stands in for Material3's shrunk animated-elevation and interaction-following classes as
// StateMachineContinuation kinds 4-7 reach them. m3_2 holds the four elevations a-d that b()
// animates to and a(interaction) follows an interaction with; j3_2 are the elevations it is given;
// p8_2 is a drag state (m whether a drag runs, r its mutex, q the drag scope). Material3 is not
// drawn here, so nothing makes them. j0_2 keeps the presses going on in a list: a press is added,
// its release or cancel removes it.
package j1

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

abstract class m3_2 {
    abstract var a: Float
    abstract var b: Float
    abstract var c: Float
    abstract var d: Float

    abstract suspend fun b(): Any?

    abstract suspend fun a(interaction: Interaction): Any?
}

abstract class j3_2 {
    abstract val a: Float
    abstract val b: Float
    abstract val c: Float
    abstract val d: Float
}

abstract class p8_2 {
    abstract val m: p1.i1_2<Boolean>
    abstract val r: MutatorMutex
    abstract val q: Any?
}

class j0_2(private val interactions: a2.x_2, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> interactions.add(value)
            is PressInteraction.Release -> interactions.remove(value.press)
            is PressInteraction.Cancel -> interactions.remove(value.press)
        }
    }
}
