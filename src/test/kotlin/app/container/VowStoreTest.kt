/*
 * Checks that AppContainer.scheduleAlarm writes a vow into the settings proto store and that its
 * type, start day and alert time read back. The store uses a file in a JUnit temporary folder and
 * runs on a supervisor scope on the IO dispatcher, which stop() cancels after each test.
 */
package app.container

import app.alarm2.UserSettings
import app.model.BadgeType
import app.util.toDate
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

// The vow as the usage screen stores it, in the proto store that app/di/SwitchingProvider id 2 builds.
class VowStoreTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() = scope.cancel()

    @Test
    fun aStartedVowKeepsItsTypeStartDayAndReminderTime() = runBlocking {
        val file = File(folder.root, "datastore/user_preferences.pb")
        // Built with the same arguments as the settings store in the other tests, over a file
        // under this test's temporary folder.
        val store: s5.g_2<UserSettings> = s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope, { file }, 2)

        AppContainer(store).scheduleAlarm(BadgeType.Week, LocalDate.of(2025, 3, 1), LocalTime.of(19, 30))

        // first() takes one snapshot of the stored settings after scheduleAlarm has returned.
        val vow = store.data.first().badeeVow
        // The badge type is stored by its name.
        assertEquals("Week", vow.type)
        // Read back the way FlowMapper's vow modes read it.
        assertEquals(LocalDate.of(2025, 3, 1), toDate(vow.startDate))
        // Only hour and minute are checked: 19:30 goes in, and 19 and 30 come out.
        assertEquals(19, vow.alertTime.hour)
        assertEquals(30, vow.alertTime.minute)
    }
}
