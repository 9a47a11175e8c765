package app.database.queries

import androidx.sqlite.SQLiteConnection

/**
 * The badee_daily_usage rows from startDate to endDate, both included (kind 7; the dates are
 * yyyy-MM-dd text, so text order is date order).
 */
class StreakQuery(
    val kind: Int,
    private val startDate: String,
    private val endDate: String,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        connection.prepare("SELECT * FROM badee_daily_usage WHERE date BETWEEN ? AND ? ORDER BY date").use {
            it.bindText(1, startDate)
            it.bindText(2, endDate)
            readUsages(it)
        }
}
