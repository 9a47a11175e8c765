/*
 * Supplies fixed 300 ms tween specs, with no delay, for color and float transitions of any state
 * type S.
 */
package ui.listitem

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colors animate over 300 ms.
 */
internal fun <S> colorTransitionSpec(): @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Color> =
    {
        tween(durationMillis = 300)
    }

/**
 * Same duration as the color spec, so both animate together.
 */
internal fun <S> floatTransitionSpec(): @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Float> =
    {
        tween(durationMillis = 300)
    }
