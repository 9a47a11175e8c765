/*
 * Tests the theme-switch reveal parts one at a time, with no composed screen.
 * toggleAnimationEffect runs over a ThemeStateHolder and two state values, captureView is called
 * with a set of container bounds, and the PixelCopy listener passes its result to the holder. The
 * holder is where they meet: the effect invokes its callback, and capture results arrive through
 * onCaptured and show up in its bitmap.
 */
package app.screenshot

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The circular-reveal switch of the app-theme screen: the screenshot and the reveal's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeRevealTest {

    @Test
    fun aThemeSwitchCapturesFirstThenRestartsTheOverlayAndFlipsTheReveal() = runBlocking {
        val holder = ThemeStateHolder()
        val offset = mutableFloatStateOf(-392f)
        val visible = mutableStateOf(false)
        val seen = mutableListOf<Float>()
        // Records the offset at the moment the callback runs, so the test can tell whether the
        // offset was reset before or after it.
        holder.callback = { seen += offset.floatValue }

        toggleAnimationEffect(holder, offset, visible)

        // Seeing -392 means the callback ran before the offset was set to 0.
        assertEquals(listOf(-392f), seen)
        assertEquals(0f, offset.floatValue)
        assertEquals(true, visible.value)
        // A second toggle hides the overlay again, so visibility alternates with each call.
        toggleAnimationEffect(holder, offset, visible)
        assertEquals(false, visible.value)
    }

    @Test
    fun noCaptureStartsBeforeTheContainerHasBoundsOrWhileTheyAreEmpty() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = activity.window.decorView
        val holder = ThemeStateHolder()
        // A 1×1 bitmap is set beforehand, so the test can tell whether any capture replaced it.
        val earlier = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        holder.onCaptured(earlier)

        // Null bounds, zero width (0 to 0 across) and zero height (10 to 10 down) are each passed
        // in turn. None of them may start a copy.
        captureView(mutableStateOf(null), view, holder)
        captureView(mutableStateOf(Rect(0f, 0f, 0f, 40f)), view, holder)
        captureView(mutableStateOf(Rect(0f, 10f, 30f, 10f)), view, holder)
        // Idling the main looper lets any posted copy callback run before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(earlier, holder.bitmap)
    }

    @Test
    fun aFinishedCopyHandsItsBitmapToTheHolderAndAFailedOneClearsIt() {
        val holder = ThemeStateHolder()
        val shot = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)

        // A successful copy hands over its bitmap. An error code reaches the holder as null and
        // clears the bitmap set before.
        PixelCopyListener({ holder.onCaptured(it) }, shot).onPixelCopyFinished(PixelCopy.SUCCESS)
        assertSame(shot, holder.bitmap)

        PixelCopyListener({ holder.onCaptured(it) }, shot).onPixelCopyFinished(PixelCopy.ERROR_SOURCE_NO_DATA)
        assertNull(holder.bitmap)
    }
}
