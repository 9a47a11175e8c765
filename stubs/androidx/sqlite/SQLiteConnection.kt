// Stands in for androidx.sqlite.SQLiteConnection (sqlite 2.5): a connection that prepares
// statements. The Room stand-in hands out one over Android's SQLiteDatabase.
package androidx.sqlite

interface SQLiteConnection : AutoCloseable {
    fun prepare(sql: String): SQLiteStatement

    override fun close()
}
