/*
 * Checks which animation spec the text field border animation returns for each pair of field
 * states. A hand-made Transition.Segment supplies the initial and target states. The spec is read
 * by composing the function inside a fresh activity. Focus leaving an empty field, the reverse,
 * and clearing an unfocused filled field give tweens, while the other pairs tested give springs.
 */
package app.textfield

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextFieldBorderAnimationTest {

    /**
     * Builds a new activity for every call, so each spec comes from its own composition. The !!
     * fails the test if the content never composed.
     */
    private fun specFor(from: FieldState, to: FieldState): FiniteAnimationSpec<Float> {
        val segment = object : Transition.Segment<FieldState> {
            override val initialState = from
            override val targetState = to
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var spec: FiniteAnimationSpec<Float>? = null
        // The composer and a 0 flag argument are passed by hand, as the function takes them
        // explicitly.
        activity.setContent { spec = TextFieldBorderAnimation(segment, currentComposer, 0) }
        return spec!!
    }

    @Test
    fun focusLostOnAnEmptyFieldFadesTheBorderIn67msAndTheOppositeWaitsForIt() {
        // From Focused to UnfocusedEmpty the spec is a 67 ms linear tween with no delay.
        val out = specFor(FieldState.Focused, FieldState.UnfocusedEmpty) as TweenSpec<Float>
        assertEquals(67, out.durationMillis)
        assertEquals(0, out.delay)
        assertSame(LinearEasing, out.easing)

        // The reverse lasts 83 ms and starts after a 67 ms delay, the length of the fade above, so
        // it ends 150 ms after the change.
        val back = specFor(FieldState.UnfocusedEmpty, FieldState.Focused) as TweenSpec<Float>
        assertEquals(83, back.durationMillis)
        assertEquals(67, back.delay)
        val cleared = specFor(FieldState.UnfocusedNotEmpty, FieldState.UnfocusedEmpty) as TweenSpec<Float>
        assertEquals(83, cleared.durationMillis)
    }

    @Test
    fun otherPhaseChangesFallBackToASpring() {
        // Both pairs that end in UnfocusedNotEmpty fall through to a spring.
        assertTrue(specFor(FieldState.Focused, FieldState.UnfocusedNotEmpty) is SpringSpec<*>)
        assertTrue(specFor(FieldState.UnfocusedEmpty, FieldState.UnfocusedNotEmpty) is SpringSpec<*>)
    }
}
