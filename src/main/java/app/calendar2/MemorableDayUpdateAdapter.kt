/*
 * Binds one MemorableDay to an UPDATE that rewrites every column of the row with the same id. It
 * uses the same conversions as the insert adapter: epoch seconds for the date, text for the type,
 * repeat type and alert list, and NULL for missing values.
 */
package app.calendar2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.database.queries.AppHelper

class MemorableDayUpdateAdapter(private val converters: MemorableDayDao) :
    EntityDeleteOrUpdateAdapter<MemorableDay>() {
    override fun bind(
        statement: SQLiteStatement,
        entity: MemorableDay,
    ) {
        // Indices 1 to 11 match the SET list in createQuery and index 12 matches the WHERE clause,
        // which is why the id is bound twice.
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
        // The joined alert text comes from the DAO's cache, and a null result clears the column to
        // NULL.
        val alertDateTimes = converters.cache.joinToString(entity.alertDateTimeList)
        if (alertDateTimes == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, alertDateTimes)
        }
        statement.bindText(10, MemorableDayDao.repeatToString(entity.repeatType))
        val id = entity.id
        if (id == null) {
            statement.bindNull(11)
        } else {
            statement.bindLong(11, id.toLong())
        }
        // The id is bound a second time for the WHERE clause.
        val whereId = entity.id
        // With a null id, the WHERE clause compares against NULL, which matches no row, so nothing
        // is updated.
        if (whereId == null) {
            statement.bindNull(12)
            return
        }
        statement.bindLong(12, whereId.toLong())
    }

    override fun createQuery(): String =
        "UPDATE `memorable_day` SET `title` = ?,`note` = ?,`inputDate` = ?,`year` = ?,`month` = ?,`day` = ?,`type` = ?,`color` = ?,`alertDateTimeList` = ?,`repeatType` = ?,`id` = ? WHERE `id` = ?"
}
