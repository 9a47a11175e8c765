/*
 * Composes a single animated text row whose click runs a ToggleStateAction over a remembered
 * Boolean flag. The flag chooses the AnimatedContent target, "1" when true and "0" when false, so
 * the shown text follows every change. The values the callback saw are checked as well, to show
 * how the mode argument changes the flag and when the callback runs.
 */
package app.settings

import android.app.Application
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeHost
import app.ui.animatedTextContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToggleStateActionTest {

    /** The first commit's count row, whose click is a ToggleStateAction of the given mode over a remembered flag. */
    private fun rowWithToggle(mode: Int, seen: MutableList<Boolean>): ComposeHost =
        ComposeHost(RuntimeEnvironment.getApplication()).apply {
            setContent {
                val flag = remember { mutableStateOf(true) }
                // The cast passes the Compose state object on as the type the action takes. The
                // callback reads flag.value when it is invoked.
                val action = remember { ToggleStateAction({ seen.add(flag.value) }, (flag as Any) as app.core2.MutableState<*>, mode) }
                AnimatedContent(targetState = if (flag.value) "1" else "0") { target ->
                    animatedTextContent(Color.White, { action() }, "flag", Color.Black)(this, target)
                }
            }
        }

    @Test
    fun clickFlipsTheFlagBeforeTheCallbackRunsAndTheScreenFollows() {
        val seen = ArrayList<Boolean>()
        val host = rowWithToggle(1, seen)
        assertEquals("1", host.texts().first())

        host.click("flag")
        assertEquals("0", host.texts().first())
        host.click("flag")
        assertEquals("1", host.texts().first())
        // The callback saw [false, true]: the flag went from true to false on the first click and
        // back on the second, each time before the callback ran.
        assertEquals(listOf(false, true), seen)
    }

    @Test
    fun modeZeroOnlyEverClearsTheFlag() {
        val seen = ArrayList<Boolean>()
        val host = rowWithToggle(0, seen)
        // With mode 0 the second click finds the flag already false and leaves it so, which is why
        // the callback sees false twice.
        host.click("flag")
        host.click("flag")
        assertEquals("0", host.texts().first())
        assertEquals(listOf(false, false), seen)
    }
}
