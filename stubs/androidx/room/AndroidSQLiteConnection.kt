// Part of the Room stand-in: SQLiteConnection and SQLiteStatement over Android's SQLiteDatabase
// (android.database.sqlite, Robolectric's real SQLite in tests). Row-returning SQL runs through
// rawQueryWithFactory so that the binds keep their types (LIMIT ?, integer comparisons); other SQL
// through compileStatement. Writes name their table to the database's InvalidationTracker.
package androidx.room

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class AndroidSQLiteConnection(
    private val db: SQLiteDatabase,
    private val tracker: InvalidationTracker,
) : SQLiteConnection {
    override fun prepare(sql: String): SQLiteStatement = AndroidSQLiteStatement(db, sql, tracker)

    // The SQLiteDatabase belongs to the RoomDatabase, which closes it.
    override fun close() {}
}

internal class AndroidSQLiteStatement(
    private val db: SQLiteDatabase,
    private val sql: String,
    private val tracker: InvalidationTracker,
) : SQLiteStatement {
    private val bindings = HashMap<Int, Any?>()
    private val isQuery = sql.trimStart().substringBefore(' ').uppercase() in ROW_KEYWORDS
    private var cursor: Cursor? = null
    private var executed = false
    private var closed = false

    override fun bindBlob(index: Int, value: ByteArray) = bind(index, value)

    override fun bindDouble(index: Int, value: Double) = bind(index, value)

    override fun bindLong(index: Int, value: Long) = bind(index, value)

    override fun bindText(index: Int, value: String) = bind(index, value)

    override fun bindNull(index: Int) = bind(index, null)

    private fun bind(index: Int, value: Any?) {
        check(!closed) { "statement is closed" }
        require(index >= 1) { "bind index starts at 1: $index" }
        bindings[index] = value
    }

    override fun getBlob(index: Int): ByteArray = row().getBlob(index)

    override fun getDouble(index: Int): Double = row().getDouble(index)

    override fun getLong(index: Int): Long = row().getLong(index)

    override fun getText(index: Int): String =
        checkNotNull(row().getString(index)) { "column $index is NULL" }

    override fun isNull(index: Int): Boolean = row().isNull(index)

    override fun getColumnCount(): Int = if (isQuery) openCursor().columnCount else 0

    override fun getColumnName(index: Int): String = openCursor().getColumnName(index)

    override fun step(): Boolean {
        check(!closed) { "statement is closed" }
        if (isQuery) return openCursor().moveToNext()
        if (!executed) {
            execute()
            executed = true
        }
        return false
    }

    override fun reset() {
        cursor?.close()
        cursor = null
        executed = false
    }

    override fun clearBindings() = bindings.clear()

    override fun close() {
        reset()
        closed = true
    }

    private fun row(): Cursor {
        val c = checkNotNull(cursor) { "no row: step() was not called" }
        check(!c.isBeforeFirst && !c.isAfterLast) { "no row at hand" }
        return c
    }

    private fun openCursor(): Cursor {
        check(!closed) { "statement is closed" }
        cursor?.let { return it }
        return db.rawQueryWithFactory({ _, driver, editTable, query ->
            bindTo(query)
            SQLiteCursor(driver, editTable, query)
        }, sql, null, "").also { cursor = it }
    }

    private fun execute() {
        db.compileStatement(sql).use { statement ->
            bindTo(statement)
            // A write reaches the InvalidationTracker only when its SQL starts with INSERT,
            // REPLACE, UPDATE or DELETE and names its table right there, as this pattern reads it;
            // any other statement runs through execute() and notifies nothing. Room itself learns
            // of changes through triggers on the tables it observes, not from the statement's
            // text.
            val table = WRITE.find(sql)?.groupValues?.get(1)
            if (table == null) {
                statement.execute()
            } else {
                statement.executeUpdateDelete()
                tracker.onWrite(table)
            }
        }
    }

    private fun bindTo(program: SQLiteProgram) {
        for ((index, value) in bindings) {
            when (value) {
                null -> program.bindNull(index)
                is Long -> program.bindLong(index, value)
                is Double -> program.bindDouble(index, value)
                is String -> program.bindString(index, value)
                is ByteArray -> program.bindBlob(index, value)
            }
        }
    }

    private companion object {
        val ROW_KEYWORDS = setOf("SELECT", "PRAGMA", "WITH", "EXPLAIN", "VALUES")

        // The table a data change writes to, so that flows reading it run again.
        val WRITE = Regex(
            """^\s*(?:INSERT|REPLACE|UPDATE|DELETE)(?:\s+OR\s+\w+)?\s+(?:INTO\s+|FROM\s+)?[`"\[]?(\w+)""",
            RegexOption.IGNORE_CASE,
        )
    }
}
