package ui.listitem

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

// Float transition whose start is delayed by 100 ms per item position.
internal fun <S> staggeredFloatSpec(index: Int): @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Float> =
    {
        tween(
            durationMillis = 300,
            delayMillis = index * 100
        )
    }
