package app.database.queries

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.calendar2.BadeeDailyUsage
import app.calendar2.NotificationDao
import app.calendar2.NotificationItem

/**
 * DAO bodies run on a connection, by kind: 2 records a day of badee_daily_usage as used, 3 tells
 * whether a day is recorded, 4 lists the rows whose date matches a LIKE pattern, 11 inserts a
 * notification through its DAO's adapter.
 */
class ConnectionAction private constructor(
    val kind: Int,
    private val text: String?,
    private val dao: NotificationDao?,
    private val item: NotificationItem?,
) : (SQLiteConnection) -> Any? {

    constructor(text: String, kind: Int) : this(kind, text, null, null)

    constructor(kind: Int, dao: NotificationDao, item: NotificationItem) : this(kind, null, dao, item)

    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        2 -> connection.prepare("INSERT INTO badee_daily_usage (date, used) VALUES (?, 1)").use {
            it.bindText(1, text!!)
            it.step()
            Unit
        }
        3 -> connection.prepare("SELECT EXISTS(SELECT 1 FROM badee_daily_usage WHERE date = ?)").use {
            it.bindText(1, text!!)
            it.step() && it.getLong(0) != 0L
        }
        4 -> connection.prepare("SELECT * FROM badee_daily_usage WHERE date LIKE ?").use {
            it.bindText(1, text!!)
            readUsages(it)
        }
        else -> dao!!.insertAdapter.insert(connection, item)
    }
}

/** Rows of badee_daily_usage read from a `SELECT *`, shared with StreakQuery. */
internal fun readUsages(stmt: androidx.sqlite.SQLiteStatement): List<BadeeDailyUsage> {
    val id = getColumnIndexOrThrow(stmt, "id")
    val date = getColumnIndexOrThrow(stmt, "date")
    val used = getColumnIndexOrThrow(stmt, "used")
    val rows = ArrayList<BadeeDailyUsage>()
    while (stmt.step()) {
        rows += BadeeDailyUsage(stmt.getLong(id), stmt.getText(date), stmt.getLong(used) != 0L)
    }
    return rows
}
