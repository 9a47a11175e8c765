package com.obdenix.core.database

import app.calendar2.AlarmDao
import app.calendar2.CalendarMigration
import app.calendar2.EventDao
import app.calendar2.MemorableDayDao
import app.calendar2.NoteDao
import app.calendar2.NotificationDao
import app.calendar2.SettingsDao
import app.notify.x_2

/**
 * The app's Room database, myan_calendar_db. Version 1 held memorable_day and calendar_theme; the
 * five migrations bring it to version 6. The DAO class names do not say their table: NoteDao is
 * calendar_theme, SettingsDao badee_daily_usage, AlarmDao blog_posts.
 */
abstract class AppDatabase : x_2() {

    abstract fun notificationDao(): NotificationDao

    abstract fun noteDao(): NoteDao

    abstract fun settingsDao(): SettingsDao

    abstract fun blogPostDao(): AlarmDao

    /** memorable_day, as AppComponent2.provideEventDao reads it. */
    abstract fun eventDao2(): MemorableDayDao

    /** The application's spelling of blogPostDao. */
    fun eventDao(): EventDao = blogPostDao()

    /** SwitchTask's spelling of blogPostDao (the blog list's paging source). */
    fun postDao(): EventDao = blogPostDao()

    companion object {
        const val VERSION = 6

        /** The one open database; SwitchingProvider builds it on first use. */
        @Volatile
        var instance: AppDatabase? = null

        @JvmField
        val firstMigration = CalendarMigration(1, 2, 0)

        @JvmField
        val secondMigration = CalendarMigration(2, 3, 1)

        @JvmField
        val thirdMigration = CalendarMigration(3, 4, 2)

        @JvmField
        val fourthMigration = CalendarMigration(4, 5, 3)

        @JvmField
        val fifthMigration = CalendarMigration(5, 6, 4)
    }
}
