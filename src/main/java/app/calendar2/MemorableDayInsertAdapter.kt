/*
 * Binds one MemorableDay to the eleven placeholders of its INSERT statement. The date becomes
 * epoch seconds, the type, repeat type and alert list become text through MemorableDayDao, and
 * null fields become SQL NULL.
 */
package app.calendar2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.database.queries.AppHelper

class MemorableDayInsertAdapter(private val converters: MemorableDayDao) : EntityInsertAdapter<MemorableDay>() {
    override fun bind(
        statement: SQLiteStatement,
        entity: MemorableDay,
    ) {
        // Parameter indices follow the column order in createQuery, so reordering only one side
        // writes values into the wrong columns.
        statement.bindText(1, entity.title)
        statement.bindText(2, entity.note)
        statement.bindLong(3, AppHelper.toEpochSeconds(entity.inputDate))
        val year = entity.year
        if (year == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, year.toLong())
        }
        val month = entity.month
        if (month == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, month.toLong())
        }
        val day = entity.day
        if (day == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, day.toLong())
        }
        statement.bindText(7, MemorableDayDao.reminderTypeToString(entity.type))
        val color = entity.color
        if (color == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, color.toLong())
        }
        // The alert list becomes a single text value through the DAO's cache, and a null result is
        // stored as NULL.
        val alertDateTimes = converters.cache.joinToString(entity.alertDateTimeList)
        if (alertDateTimes == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, alertDateTimes)
        }
        statement.bindText(10, MemorableDayDao.repeatToString(entity.repeatType))
        val id = entity.id
        // A null id is bound as NULL, which lets SQLite give the new row its next key.
        if (id == null) {
            statement.bindNull(11)
            return
        }
        statement.bindLong(11, id.toLong())
    }

    override fun createQuery(): String =
        "INSERT INTO `memorable_day` (`title`,`note`,`inputDate`,`year`,`month`,`day`,`type`,`color`,`alertDateTimeList`,`repeatType`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
}
