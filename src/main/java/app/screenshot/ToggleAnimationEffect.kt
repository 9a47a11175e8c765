package app.screenshot

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Handles trigger transition logic.
 *
 * Fires invokeCallback, resets the animation offset,
 * then toggles the visible flag to drive the next animated state.
 */
suspend fun toggleAnimationEffect(
    themeState: ThemeStateHolder,
    offsetAnimatable: MutableFloatState,
    visible: MutableState<Boolean>
) {
    // invokeCallback runs before the offset reset, so whatever it does happens before the reveal
    // animation starts.
    themeState.invokeCallback()
    offsetAnimatable.floatValue = 0f
    delay(100)
    visible.value = !visible.value
}
