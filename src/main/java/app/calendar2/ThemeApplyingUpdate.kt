/*
 * A callable that, given a SQLiteConnection, sets isApplying on the calendar_theme row with
 * themeId, writing 1 for true and 0 for false.
 */
package app.calendar2

import androidx.sqlite.SQLiteConnection

class ThemeApplyingUpdate(private val applying: Boolean, private val themeId: Int) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val applyingValue = if (applying) 1 else 0
        val statement = connection.prepare("UPDATE calendar_theme SET isApplying = ? WHERE id = ?")
        try {
            statement.bindLong(1, applyingValue.toLong())
            statement.bindLong(2, themeId.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
