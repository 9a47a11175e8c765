/*
 * Chooses the Float animation spec for text-field border transitions between FieldState values.
 * The first matching transition in the when decides the spec, and any unlisted pair falls back to
 * a default spring. It is a function object that takes a Composer directly, so it opens and closes
 * its own replaceable group around the choice.
 */
package app.textfield

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer

object TextFieldBorderAnimation : (Transition.Segment<FieldState>, Composer, Int) -> FiniteAnimationSpec<Float> {
    override fun invoke(
        transition: Transition.Segment<FieldState>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Float> {
        // This call must stay paired with the endReplaceableGroup call below.
        composer.startReplaceableGroup(491442251)
        val spec: FiniteAnimationSpec<Float> = with(transition) {
            when {
                FieldState.Focused isTransitioningTo FieldState.UnfocusedEmpty -> {
                    tween<Float>(durationMillis = 67, easing = LinearEasing)
                }

                FieldState.UnfocusedEmpty isTransitioningTo FieldState.Focused ||
                        FieldState.UnfocusedNotEmpty isTransitioningTo FieldState.UnfocusedEmpty -> {
                    // The arguments are duration, delay and easing: the tween waits 67 ms and then
                    // runs 83 ms, ending at 150 ms, which is after the 67 ms exit tween.
                    TweenSpec<Float>(83, 67, LinearEasing)
                }

                else ->
                    spring<Float>()
            }
        }
        composer.endReplaceableGroup()
        return spec
    }
}
