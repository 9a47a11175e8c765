/*
 * When invoked with an open connection, updates the title, note, input date, repeat type and alert
 * list of the one memorable_day row chosen by id. The year, month, day, type and color columns are
 * left unchanged.
 */
package app.calendar2

import androidx.sqlite.SQLiteConnection
import ej.ActionHolder
import java.time.LocalDateTime

class UpdateMemorableDayFunction(
    private val title: String,
    private val note: String,
    private val inputDate: String,
    private val converters: MemorableDayDao,
    private val type: ActionHolder,
    private val alertDateTimeList: List<LocalDateTime>,
    private val id: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // A single step executes the statement, and the finally block closes it even when binding
        // or stepping throws.
        connection.prepare("UPDATE memorable_day SET title = ?, note = ?, inputDate = ?, repeatType=?, alertDateTimeList = ? WHERE id = ?").let { statement ->
            try {
                statement.bindText(1, title)
                statement.bindText(2, note)
                // inputDate is written exactly as the given string, with no conversion.
                statement.bindText(3, inputDate)
                statement.bindText(4, MemorableDayDao.repeatToString(type))
                // A null joined list is stored as NULL, and an id that matches no row changes
                // nothing.
                val alertDateTimes = converters.cache.joinToString(alertDateTimeList)
                if (alertDateTimes == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, alertDateTimes)
                }
                statement.bindLong(6, id.toLong())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
