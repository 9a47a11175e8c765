// Stands in for androidx.sqlite.SQLiteStatement (sqlite 2.5): typed 1-based binds, step() over
// the result rows, 0-based column getters, as Room's generated DAO code uses them.
package androidx.sqlite

interface SQLiteStatement : AutoCloseable {
    fun bindBlob(index: Int, value: ByteArray)

    fun bindDouble(index: Int, value: Double)

    fun bindLong(index: Int, value: Long)

    fun bindText(index: Int, value: String)

    fun bindNull(index: Int)

    fun getBlob(index: Int): ByteArray

    fun getDouble(index: Int): Double

    fun getLong(index: Int): Long

    fun getText(index: Int): String

    fun isNull(index: Int): Boolean

    fun getColumnCount(): Int

    fun getColumnName(index: Int): String

    /** Runs the statement; true while a result row is at hand. */
    fun step(): Boolean

    fun reset()

    fun clearBindings()

    override fun close()
}
