// Stands in for androidx.room.util's query runners and column lookup (Room 2.7): the DAO bodies
// run on one connection of the database, in a transaction when asked; the suspending runner moves
// the work to the IO dispatcher. Reached also as uf.m0_2.M / N.
package androidx.room.util

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNUSED_PARAMETER")
fun <R> performBlocking(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R,
): R = db.perform(inTransaction, block)

suspend fun <R> performSuspending(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R,
): R = withContext(Dispatchers.IO) { performBlocking(db, isReadOnly, inTransaction, block) }

fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int {
    for (i in 0 until stmt.getColumnCount()) {
        if (stmt.getColumnName(i) == name || stmt.getColumnName(i) == "`$name`") return i
    }
    val columns = (0 until stmt.getColumnCount()).joinToString { stmt.getColumnName(it) }
    throw IllegalArgumentException("Column '$name' does not exist. Available columns: [$columns]")
}
