package app.events.ui

import android.app.Application
import app.alarm2.UserSettings
import app.badge.PreferencesRepository
import app.calendar2.MemorableDay
import app.calendar2.MemorableDayInsertAdapter
import app.container.AppContainer
import app.core2.Dispatcher2
import app.model.ActionHolder
import app.model.AdType
import app.model.DayNote
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import com.obdenix.core.database.AppDatabase
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The memorable-days list's view model as app/di/BindingFactory case 13 builds it, over
// memorable_day and the proto settings store. MyEventScreen.kt, which shows it, waits on the shared
// app/navigation/ComposableLambda.kt.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemorableDaysViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var db: AppDatabase
    private lateinit var vm: MemorableDayViewModel

    @Before
    fun open() {
        val context = RuntimeEnvironment.getApplication()
        val builder = t2.c_2.o(context, AppDatabase::class.java, "myan_calendar_db")
        builder.a(AppDatabase.firstMigration, AppDatabase.secondMigration, AppDatabase.thirdMigration, AppDatabase.fourthMigration, AppDatabase.fifthMigration)
        db = builder.b() as AppDatabase
        val store = s5.h_2.a<UserSettings>(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(folder.root, "user_preferences.pb") }, 2)
        val preferences = PreferencesRepository(store)
        vm = MemorableDayViewModel(PrimaryAlarmSchedulerImp(context), Dispatcher2(26, null, preferences), db.eventDao2(), AppContainer(), preferences)
    }

    @After
    fun close() {
        db.close()
        scope.cancel()
    }

    private fun save(title: String, type: AdType, at: LocalDateTime) = androidx.room.util.performBlocking(db, false, true) { c ->
        MemorableDayInsertAdapter(db.eventDao2()).insertAndReturnId(c, MemorableDay(title, "<p>$title</p>", at, null, null, null, type, null, emptyList(), ActionHolder.YEARLY))
    }

    private fun loaded(): List<DayNote> = runBlocking {
        withTimeout(10_000) { vm.uiState.first { it is MemorableDaysLoaded }.let { (it as MemorableDaysLoaded).kind.notes } }
    }

    @Test
    fun theListHoldsTheBirthdaysAndAnniversariesWithTheirDatesAndNoNotes() {
        val born = LocalDateTime.of(1960, 5, 1, 0, 0)
        val married = LocalDateTime.of(2012, 3, 4, 0, 0)
        save("Shopping", AdType.NOTE, LocalDateTime.of(2024, 1, 2, 9, 0))
        save("Mother", AdType.BIRTHDAY, born)
        save("Dentist", AdType.NOTE, LocalDateTime.of(2024, 1, 1, 9, 0))
        save("Wedding", AdType.ANNIVERSARY, married)

        assertEquals(
            listOf(Triple("Mother", AdType.BIRTHDAY, born), Triple("Wedding", AdType.ANNIVERSARY, married)),
            loaded().map { Triple(it.title, it.type, it.inputDate) },
        )
    }

    @Test
    fun anEmptyTableIsLoadedWithNoEntries() {
        assertEquals(MemorableDaysLoading, vm.uiState.value)
        assertEquals(emptyList<DayNote>(), loaded())
    }

    // EventItemsContent's tap: a birthday on the given day (the user's birth date) calls
    // onBirthdayToday, any other entry opens itself.
    @Test
    fun aTapOnTheBirthdayOfTheDayGreetsAndAnyOtherEntryOpens() {
        val born = LocalDateTime.of(1960, 5, 1, 0, 0)
        save("Mother", AdType.BIRTHDAY, born)
        save("Wedding", AdType.ANNIVERSARY, born)
        val events = loaded()
        val seen = mutableListOf<Any?>()

        events.indices.forEach { EventClickAction(events, it, born, { seen.add("greet") }, { day -> seen.add((day as DayNote).title) }).invoke() }
        EventClickAction(events, 0, born.plusYears(1), { seen.add("greet") }, { day -> seen.add((day as DayNote).title) }).invoke()

        assertEquals(listOf("greet", "Wedding", "Mother"), seen)
    }
}
