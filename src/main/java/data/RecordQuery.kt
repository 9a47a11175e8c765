package data

import androidx.sqlite.SQLiteConnection

/** The record of a key: the app's database has no records table, so there is none to find. */
class RecordQuery(private val key: String, private val dao: RecordDao_Impl) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = null
}
