package app.ui3

import android.app.Application
import app.badge.PreferencesRepository
import app.calendar2.MemorableDay
import app.calendar2.MemorableDayInsertAdapter
import app.container.AppContainer
import app.core2.Dispatcher2
import app.model.ActionHolder
import app.model.AdType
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

// The notes list's view model (route DayNotesScreen) over memorable_day, built from the app's own
// classes as the wiring passes them. NoteScreens.kt, which shows it, waits on the shared
// ScreenContentLambda, CalendarActionRunner and EventIntentLauncher.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DayNotesViewModelTest {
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
        val store = s5.h_2.a<app.alarm2.UserSettings>(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(folder.root, "user_preferences.pb") }, 2)
        val service = Dispatcher2(26, null, PreferencesRepository(store))
        vm = MemorableDayViewModel(db.eventDao2(), PrimaryAlarmSchedulerImp(context), AppContainer(), service)
    }

    @After
    fun close() {
        db.close()
        scope.cancel()
    }

    private fun save(title: String, type: AdType, at: LocalDateTime) = androidx.room.util.performBlocking(db, false, true) { c ->
        MemorableDayInsertAdapter(db.eventDao2()).insertAndReturnId(c, MemorableDay(title, "<p>$title</p>", at, null, null, null, type, null, emptyList(), ActionHolder.NONE))
    }

    private fun titles(where: (List<String>) -> Boolean): List<String> = runBlocking {
        withTimeout(10_000) {
            (vm.uiState.first { it is SuccessState && where(it.notes.map { n -> n.title }) } as SuccessState).notes.map { it.title }
        }
    }

    private fun rows(): List<String> = androidx.room.util.performBlocking(db, true, false) { c ->
        val stmt = c.prepare("SELECT title FROM memorable_day ORDER BY title")
        try {
            buildList { while (stmt.step()) add(stmt.getText(0)) }
        } finally {
            stmt.close()
        }
    }

    @Test
    fun theListHoldsOnlyTheNotesOldestFirst() {
        save("Shopping", AdType.NOTE, LocalDateTime.of(2024, 1, 2, 9, 0))
        save("Mother", AdType.BIRTHDAY, LocalDateTime.of(1960, 5, 1, 0, 0))
        save("Wedding", AdType.ANNIVERSARY, LocalDateTime.of(2012, 3, 4, 0, 0))
        save("Dentist", AdType.NOTE, LocalDateTime.of(2024, 1, 1, 9, 0))

        assertEquals(listOf("Dentist", "Shopping"), titles { it.size == 2 })
    }

    @Test
    fun deletingASelectedNoteRemovesItsRowAndItsEntry() {
        save("Shopping", AdType.NOTE, LocalDateTime.of(2024, 1, 2, 9, 0))
        save("Dentist", AdType.NOTE, LocalDateTime.of(2024, 1, 1, 9, 0))
        save("Mother", AdType.BIRTHDAY, LocalDateTime.of(1960, 5, 1, 0, 0))
        val dentist = runBlocking { withTimeout(10_000) { (vm.uiState.first { it is SuccessState && it.notes.size == 2 } as SuccessState).notes.first() } }

        vm.toggleSelection(dentist)
        vm.deleteSelected()

        assertEquals(listOf("Shopping"), titles { it == listOf("Shopping") })
        assertEquals(listOf("Mother", "Shopping"), rows())
        assertEquals(emptySet<Any>(), vm.selectedItems.value)
    }

    @Test
    fun anEmptyTableGivesAnEmptyListNotLoading() {
        assertEquals(LoadingState, vm.uiState.value)
        assertEquals(emptyList<String>(), titles { true })
    }
}
