package app.widgets

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import com.obdenix.widget.CalendarWidgetProvider
import com.obdenix.widget.FirstSimpleWidgetProvider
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
    fun addingAWidgetAsksTheLauncherToPinTheOneChosenOrSaysItCannot() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = AppWidgetManager.getInstance(activity)
        fun placed(provider: Class<*>) = manager.getAppWidgetIds(ComponentName(activity, provider)).size
        activity.setContent { WidgetPreviewScreen(null, {}, null, activity) }
        val host = ComposeHost.of(activity)!!

        shadowOf(manager).setRequestPinAppWidgetSupported(false)
        host.click("Add Pill")
        assertEquals("Launcher doesn't support pinning", ShadowToast.getTextOfLatestToast())
        assertEquals(0, placed(PillWidgetProvider::class.java))

        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        host.click("Add Lunar month")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, placed(CalendarWidgetProvider::class.java))
        assertEquals(0, placed(FirstSimpleWidgetProvider::class.java) + placed(PillWidgetProvider::class.java))
        // The launcher's success callback reaches MyWidgetConfigureReceiver.
        assertEquals("Widget added", ShadowToast.getTextOfLatestToast())
    }
}
