/*
 * Checks that WidgetPreviewScreen, when the launcher cannot pin widgets, tells the user so in a
 * toast and places no pill widget. Pin support is switched off on Robolectric's AppWidgetManager
 * shadow after the screen is composed and before the tap.
 */
package app.widgets

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import com.obdenix.widget.PillWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetPreviewScreenTest {

    @Test
    fun aLauncherThatCannotPinGetsSaidSoAndNoWidget() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = AppWidgetManager.getInstance(activity)
        // Counts the widget ids that the manager holds for a provider; the count stays zero until
        // a widget of that provider is placed.
        fun placed(provider: Class<*>) = manager.getAppWidgetIds(ComponentName(activity, provider)).size
        // Only the activity is passed in; the other arguments are null or a callback that does
        // nothing.
        activity.setContent { WidgetPreviewScreen(null, {}, null, activity) }
        val host = ComposeHost.of(activity)!!

        // This is set before the tap, so the add request meets a launcher without pin support.
        shadowOf(manager).setRequestPinAppWidgetSupported(false)
        host.click("Add Pill")
        assertEquals("Launcher doesn't support pinning", ShadowToast.getTextOfLatestToast())
        // No id is registered for the pill provider, so nothing was pinned.
        assertEquals(0, placed(PillWidgetProvider::class.java))
    }
}
