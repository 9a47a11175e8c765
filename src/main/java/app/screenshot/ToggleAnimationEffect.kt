package app.screenshot

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

/**
 * The switch's launched block as ThemeSwitchAction builds it: each of its six call sites (the
 * variant) runs the same toggle. The continuation is the shape of the shrunk lambda and is not used.
 */
class ToggleAnimationEffect(
    private val themeState: ThemeStateHolder,
    private val offsetAnimatable: MutableFloatState,
    private val visible: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        toggleAnimationEffect(themeState, offsetAnimatable, visible as MutableState<Boolean>)
}
