// Stands in for the shrunk interaction collectors a1.s0_2 that Compose foundation's nodes hand
// their interaction source's interactions: kind 8 keeps the presses going on in a list (a press is
// added, its release or cancel removes it), kind 3 counts them; other kinds only take the
// interactions in.
package a1

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class s0_2(
    private val kind: Int,
    private val first: Any?,
    @Suppress("UNUSED_PARAMETER") second: Any?,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (kind) {
            8 -> {
                val presses = first as app.collection.Buffer
                when (value) {
                    is PressInteraction.Press -> presses.add(value)
                    is PressInteraction.Release -> presses.remove(value.press)
                    is PressInteraction.Cancel -> presses.remove(value.press)
                }
            }
            3 -> {
                val count = first as Ref.IntRef
                when (value) {
                    is PressInteraction.Press -> count.element++
                    is PressInteraction.Release, is PressInteraction.Cancel -> count.element--
                }
            }
        }
    }
}
