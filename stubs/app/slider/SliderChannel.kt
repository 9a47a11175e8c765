// Material3's stepped slider internals under readable names (app/navigation/LambdaAdapter kind 5):
// the drag channel and the slider state that a drag moves by whole steps.
package app.slider

import androidx.compose.runtime.mutableIntStateOf

class SliderChannel(val owner: SteppedSliderState)

class SteppedSliderState(private val stepSize: Int, private val steps: IntRange) {
    val stepState = mutableIntStateOf(steps.first)

    fun stepSize(): Int = stepSize

    fun currentStep(): Int = stepState.intValue

    fun coerceStep(step: Int): Int = step.coerceIn(steps)
}
