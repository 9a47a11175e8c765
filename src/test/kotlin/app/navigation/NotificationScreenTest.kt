package app.navigation

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import androidx.navigation.NavHostController
import app.calendar2.NotificationItem
import app.model.NotificationType
import app.notification.NotificationViewModel
import com.obdenix.core.database.AppDatabase
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationScreenTest {

    private val db = t2.c_2.o(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "myan_calendar_db").b() as AppDatabase

    @After
    fun close() = db.close()

    // The table's flow reads on Room's dispatcher and hands back on the main looper.
    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theRowsShowNewestFirstAndOpeningOneMarksItReadSoTheUnreadCountDrops() {
        val dao = db.notificationDao()
        // Inserted oldest first, and the older title sorts first by name.
        dao.insertNotification(NotificationItem("Anniversary", LocalDateTime.of(2024, 3, 1, 9, 0), "Wedding day", null, NotificationType.ANNIVERSARY, false))
        dao.insertNotification(NotificationItem("Note reminder", LocalDateTime.of(2024, 3, 5, 9, 0), "Buy flowers", null, NotificationType.NOTE, false))
        val viewModel = NotificationViewModel(dao)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { NotificationScreen(viewModel, NavHostController(activity)) }
        val host = ComposeHost.of(activity)!!
        idle { host.texts().contains("Anniversary") }

        val texts = host.texts()
        assertTrue(texts.indexOf("Note reminder") < texts.indexOf("Anniversary"))
        assertEquals(2, viewModel.notificationsState.value.unreadCount)

        host.click("Note reminder")
        idle { viewModel.notificationsState.value.unreadCount == 1 }

        assertEquals(1, viewModel.notificationsState.value.unreadCount)
        val rows = viewModel.notificationsState.value.notifications.map { it as NotificationItem }
        assertEquals(listOf("Note reminder" to true, "Anniversary" to false), rows.map { it.title to it.isRead })
    }
}
