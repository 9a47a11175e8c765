/*
 * Tests the Room database as the app builds it, on the myan_calendar_db file with all five
 * migrations. Query flows are collected on the IO dispatcher into unlimited channels, so each
 * emission can be awaited with a timeout. Writes to the watched table should emit, while writes to
 * other tables and rolled-back writes should not. Other tests cover replacing blog posts, theme
 * ids and the applying flag, migrating a hand-written version 1 file, failing the open when a
 * migration step is missing, and the insert, update and delete path of memorable days.
 */
package com.obdenix.core.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.calendar2.BlogPostEntity
import app.calendar2.CalendarTheme
import app.calendar2.MemorableDay
import app.calendar2.MemorableDayInsertAdapter
import app.calendar2.UpdateMemorableDayFunction
import app.db.query.DatabaseQueryTask
import app.model.ActionHolder
import app.model.AdType
import app.calendar2.NotificationDao
import app.calendar2.NotificationItem
import app.calendar2.ThemeApplyingUpdate
import app.model.NotificationType
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// MyanmarCalendarApplication is not written yet; the database needs no application of its own.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every database that build returns is recorded here and closed in closeAll; a test that
     * closes one itself clears the list.
     */
    private val opened = ArrayList<AppDatabase>()

    @After
    fun closeAll() = opened.forEach { it.close() }

    // As app/di/SwitchingProvider builds it.
    private fun build(vararg migrations: i7.a_2 = allMigrations): AppDatabase {
        val builder = t2.c_2.o(context, AppDatabase::class.java, "myan_calendar_db")
        // Registers the migrations before building; if one is missing, the open throws, as a later
        // test expects.
        builder.a(*migrations)
        return (builder.b() as AppDatabase).also { opened += it }
    }

    /**
     * Evaluated as build's default at call time, so every test that passes no arguments opens with
     * the full chain from version 1.
     */
    private val allMigrations = arrayOf<i7.a_2>(
        AppDatabase.firstMigration,
        AppDatabase.secondMigration,
        AppDatabase.thirdMigration,
        AppDatabase.fourthMigration,
        AppDatabase.fifthMigration,
    )

    /**
     * Runs sql in a read transaction and collects column 0 of each row as text, which includes
     * numbers such as ids and counts.
     */
    private fun titles(db: AppDatabase, sql: String): List<String> =
        androidx.room.util.performBlocking(db, true, false) { connection ->
            connection.prepare(sql).use { stmt ->
                buildList { while (stmt.step()) add(stmt.getText(0)) }
            }
        }

    /** The schema of version 1: memorable_day before repeatType, and calendar_theme. */
    private fun createVersion1File() {
        // Written with the platform SQLite API, so Room later meets a file whose user_version is 1
        // and runs the migrations when it opens it.
        val file = context.getDatabasePath("myan_calendar_db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `memorable_day` (`title` TEXT NOT NULL, `note` TEXT NOT NULL, `inputDate` INTEGER NOT NULL, `year` INTEGER, `month` INTEGER, `day` INTEGER, `type` TEXT NOT NULL, `color` INTEGER, `alertDateTimeList` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
            db.execSQL("CREATE TABLE `calendar_theme` (`contrast` REAL NOT NULL, `brightness` REAL NOT NULL, `type` TEXT NOT NULL, `originImg` TEXT NOT NULL, `croppedImg` TEXT NOT NULL, `isApplying` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            // A single row, so the migration has data to carry and a later test can read it back.
            db.execSQL("INSERT INTO memorable_day (title, note, inputDate, type, alertDateTimeList) VALUES ('Mother', '', 1714521600, 'BIRTHDAY', '')")
            // Setting the version last records the schema as version 1, the start of the migration
            // chain.
            db.version = 1
        }
    }

    @Test
    fun notificationsInsertedThroughTheDaoReachAnOpenQueryFlow() = runBlocking {
        val db = build()
        val flow = t2.c_2.n(db, arrayOf("notification")) { connection ->
            connection.prepare("SELECT title, type, time FROM notification ORDER BY id").use { stmt ->
                buildList {
                    while (stmt.step()) {
                        // type is stored as text and converted back with the DAO's converter; time
                        // is read as a long.
                        add(Triple(stmt.getText(0), NotificationDao.stringToNotificationType(stmt.getText(1)), stmt.getLong(2)))
                    }
                }
            }
        }
        val seen = Channel<List<Triple<String, NotificationType, Long>>>(Channel.UNLIMITED)
        // Collected on IO, off the runBlocking thread. The unlimited channel never suspends the
        // collector, and each value is awaited with a 5-second timeout.
        val job = launch(Dispatchers.IO) { flow.collect { seen.send(it) } }

        // The first emission reflects the empty table, before any insert.
        assertEquals(emptyList<Any>(), withTimeout(5_000) { seen.receive() })
        val time = LocalDateTime.of(2024, 5, 1, 7, 0)
        db.notificationDao().insertNotification(NotificationItem("Mother's birthday", time, null, null, NotificationType.FCM_DEEP_LINK, false))

        val after = withTimeout(5_000) { seen.receive() }
        // time comes back as epoch seconds, the same conversion AppHelper.toEpochSeconds gives for
        // the inserted value.
        assertEquals(listOf(Triple("Mother's birthday", NotificationType.FCM_DEEP_LINK, app.database.queries.AppHelper.toEpochSeconds(time))), after)
        job.cancel()
    }

    @Test
    fun writesToOtherTablesDoNotRerunTheFlowAndRolledBackWritesAreNotSeen() = runBlocking {
        val db = build()
        val flow = t2.c_2.n(db, arrayOf("notification")) { connection ->
            connection.prepare("SELECT COUNT(*) FROM notification").use { it.step(); it.getLong(0) }
        }
        val seen = Channel<Long>(Channel.UNLIMITED)
        val job = launch(Dispatchers.IO) { flow.collect { seen.send(it) } }
        assertEquals(0L, withTimeout(5_000) { seen.receive() })

        // A write to blog_posts, a table the flow does not watch.
        db.blogPostDao().insertAll(listOf(BlogPostEntity("p1", "Title", "<p>x</p>", listOf("a,b"), "2024-01-01", "2024-01-02", "")))
        assertThrows(IllegalStateException::class.java) {
            // error() inside the write transaction throws IllegalStateException, so the insert
            // made before it is rolled back.
            androidx.room.util.performBlocking(db, false, true) { connection ->
                db.notificationDao().insertAdapter.insert(connection, NotificationItem("lost", LocalDateTime.now(), null, null, null, false))
                error("fails after the insert")
            }
        }
        db.notificationDao().insertNotification(NotificationItem("kept", LocalDateTime.now(), null, null, null, true))

        // The next value is the kept insert: neither the blog post nor the rolled-back row ran it.
        assertEquals(1L, withTimeout(5_000) { seen.receive() })
        // Nothing else is queued, so exactly one emission followed the initial count.
        assertTrue(seen.isEmpty)
        job.cancel()
    }

    @Test
    fun blogPostsStoredTwiceReplaceTheEarlierCopy() = runBlocking {
        val db = build()
        val post = BlogPostEntity("p1", "Old", "c", listOf("news"), "2024-01-01", "2024-01-01", "t.png")
        db.blogPostDao().insertAll(listOf(post))
        // Stores a copy with the same id, p1, through eventDao, after which one row titled New
        // remains.
        db.eventDao().insertAll(listOf(post.copy(title = "New")))

        assertEquals(listOf("New"), titles(db, "SELECT title FROM blog_posts"))
    }

    @Test
    fun storedThemesGetTheirOwnIdsAndTheChosenOneIsMarkedApplying() {
        val db = build()
        androidx.room.util.performBlocking(db, false, true) { connection ->
            val insert = db.noteDao().insertAdapter
            insert.insert(connection, CalendarTheme(1f, 0f, "zodiac", "a.png", "a_crop.png", false))
            insert.insert(connection, CalendarTheme(1f, 0f, "zodiac", "b.png", "b_crop.png", false))
        }

        // Runs the update that marks the theme with id 2 as applying.
        androidx.room.util.performBlocking(db, false, true, ThemeApplyingUpdate(true, 2))

        assertEquals(listOf("b.png"), titles(db, "SELECT originImg FROM calendar_theme WHERE isApplying = 1"))
        // Ids read back as text, 1 and 2 in insert order.
        assertEquals(listOf("1", "2"), titles(db, "SELECT id FROM calendar_theme ORDER BY id"))
    }

    @Test
    fun aVersion1DatabaseMigratesToTheCurrentSchema() {
        createVersion1File()

        // Building opens the version 1 file and runs the migrations up to AppDatabase.VERSION.
        val db = build()

        // Read with the platform API, so the check sees the file's own user_version rather than
        // Room's view of it.
        assertEquals(AppDatabase.VERSION, SQLiteDatabase.openDatabase(context.getDatabasePath("myan_calendar_db").path, null, SQLiteDatabase.OPEN_READONLY).use { it.version })
        // The day stored before repeat types existed reads as NONE.
        assertEquals(listOf("NONE"), titles(db, "SELECT repeatType FROM memorable_day"))
        db.notificationDao().insertNotification(NotificationItem("after migration", LocalDateTime.now(), null, null, NotificationType.NOTE, false))
        assertEquals(listOf("after migration"), titles(db, "SELECT title FROM notification"))
        // blog_posts exists after the migration and starts empty.
        assertEquals(listOf("0"), titles(db, "SELECT COUNT(*) FROM blog_posts"))
    }

    @Test
    fun openingAgainKeepsTheRowsAndAMissingStepIsAnError() {
        createVersion1File()
        // thirdMigration is left out, so no path leads from version 1 to the current version and
        // building throws.
        assertThrows(IllegalStateException::class.java) {
            build(AppDatabase.firstMigration, AppDatabase.secondMigration, AppDatabase.fourthMigration, AppDatabase.fifthMigration)
        }
        // The failed open left the file at version 1, so the full set still migrates it.
        build().close()
        // That database was closed on the line above; clearing the list keeps closeAll from
        // closing it again.
        opened.clear()

        val reopened = build()
        assertEquals(listOf("Mother"), titles(reopened, "SELECT title FROM memorable_day"))
        // room_master_table holds the schema hash Room writes on open, so a non-empty result shows
        // the migrated file was completed.
        assertFalse(titles(reopened, "SELECT identity_hash FROM room_master_table").isEmpty())
    }

    @Test
    fun memorableDaysInsertedUpdatedAndDeletedThroughTheDaoReachItsQueryFlow() = runBlocking {
        val db = build()
        val dao = db.eventDao2()
        val reminder = LocalDateTime.of(2024, 10, 16, 9, 0)
        // Given one alert and the yearly repeat, so the read-back can check that alerts and repeat
        // type round-trip.
        val day = MemorableDay("Mother", "", LocalDateTime.of(2024, 10, 17, 0, 0), null, null, null,
            AdType.BIRTHDAY, null, listOf(reminder), ActionHolder.YEARLY)
        val id = androidx.room.util.performBlocking(db, false, true) { connection ->
            MemorableDayInsertAdapter(dao).insertAndReturnId(connection, day)
        }.toInt()
        val seen = Channel<MemorableDay?>(Channel.UNLIMITED)
        // The flow for this id emits the day after each change and null once the row is gone, as
        // the steps below expect.
        val job = launch(Dispatchers.IO) { dao.observeMemorableDays(id).collect { seen.send(it as MemorableDay?) } }

        withTimeout(5_000) {
            val first = seen.receive()!!
            assertEquals(listOf("Mother", "BIRTHDAY", "YEARLY"), listOf(first.title, first.type.name, first.repeatType.name))
            assertEquals(listOf(reminder), first.alertDateTimeList)

            // The update function is invoked on the write connection; it changes title, note and
            // repeat and passes an empty alert list.
            androidx.room.util.performBlocking(db, false, true) { connection ->
                UpdateMemorableDayFunction("Amay", "note", "1729123200", dao, ActionHolder.MONTHLY, arrayListOf(), id)(connection)
            }
            val updated = seen.receive()!!
            assertEquals(listOf("Amay", "note", "MONTHLY"), listOf(updated.title, updated.note, updated.repeatType.name))

            // The body that MemorableDayDao.deleteById runs in its write transaction.
            @Suppress("UNCHECKED_CAST")
            androidx.room.util.performBlocking(db, false, true, DatabaseQueryTask(id, 7) as (androidx.sqlite.SQLiteConnection) -> Any?)
            // A null emission means the row for this id has been deleted.
            assertEquals(null, seen.receive())
        }
        // Cancels the collector; runBlocking would otherwise keep waiting for this child job.
        job.cancel()
    }
}
