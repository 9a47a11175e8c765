/*
 * Each DAO is built from this database on its first request and the same object is returned after,
 * and the open delegate makes the five tables of the current schema on a connection that has none.
 * The delegate reports VERSION, which has to stay equal to the target of fifthMigration (5 to 6)
 * so that an upgraded database and a fresh one end at the same version. Kotlin's lazy is
 * synchronized by default, so two threads asking for a DAO at the same moment still share one
 * instance.
 */
package com.obdenix.core.database

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.calendar2.AlarmDao
import app.calendar2.DaoFactory
import app.calendar2.MemorableDayDao
import app.calendar2.NoteDao
import app.calendar2.NotificationDao
import app.calendar2.SettingsDao

/**
 * What Room generates for AppDatabase: the current schema and one lazily made DAO each. The
 * defaults of repeatType and thumbnailUrl are those their migrations add, so a fresh install and
 * a migrated one take the same inserts.
 */
class AppDatabase_Impl : AppDatabase() {

    private val _notificationDao = lazy { NotificationDao(this) }
    private val _noteDao = lazy { NoteDao(this) }
    private val _settingsDao = lazy { SettingsDao(this) }
    private val _blogPostDao = lazy { AlarmDao(this) }
    /**
     * DaoFactory takes the place of a lambda here. The cast in eventDao2 narrows its value to
     * MemorableDayDao, and it throws ClassCastException on first use if the factory builds
     * anything else.
     */
    private val _memorableDayDao = lazy(DaoFactory(this, 1))

    override fun notificationDao(): NotificationDao = _notificationDao.value

    override fun noteDao(): NoteDao = _noteDao.value

    override fun settingsDao(): SettingsDao = _settingsDao.value

    override fun blogPostDao(): AlarmDao = _blogPostDao.value

    override fun eventDao2(): MemorableDayDao = _memorableDayDao.value as MemorableDayDao

    override fun createOpenDelegate(): RoomOpenDelegate =
        object : RoomOpenDelegate(VERSION, "a3f2d230938cf75c9643cf7491f1ad59") {
            override fun createAllTables(connection: SQLiteConnection) {
                // The statements run in list order. IF NOT EXISTS keeps a second pass over a
                // database that already has a table from failing.
                for (sql in CREATE_TABLES) {
                    // Each DDL statement needs a single step, and use closes the prepared
                    // statement even when step throws.
                    connection.prepare(sql).use { it.step() }
                }
            }
        }

    private companion object {
        /**
         * An id of INTEGER PRIMARY KEY AUTOINCREMENT accepts null on insert, and SQLite then
         * assigns the next number. blog_posts is the exception: its key is the text id that the
         * caller supplies.
         */
        val CREATE_TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `memorable_day` (`title` TEXT NOT NULL, `note` TEXT NOT NULL, `inputDate` INTEGER NOT NULL, `year` INTEGER, `month` INTEGER, `day` INTEGER, `type` TEXT NOT NULL, `color` INTEGER, `alertDateTimeList` TEXT, `repeatType` TEXT NOT NULL DEFAULT 'NONE', `id` INTEGER PRIMARY KEY AUTOINCREMENT)",
            "CREATE TABLE IF NOT EXISTS `calendar_theme` (`contrast` REAL NOT NULL, `brightness` REAL NOT NULL, `type` TEXT NOT NULL, `originImg` TEXT NOT NULL, `croppedImg` TEXT NOT NULL, `isApplying` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `badee_daily_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `used` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `time` INTEGER NOT NULL, `description` TEXT, `link` TEXT, `type` TEXT, `isRead` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `blog_posts` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `labels` TEXT NOT NULL, `published` TEXT NOT NULL, `updated` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
        )
    }
}
