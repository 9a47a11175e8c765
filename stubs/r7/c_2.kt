// Stands in for androidx.sqlite's SupportSQLiteOpenHelper (shrunk r7.c_2): its database name (null
// for an in-memory database) and D, the writable database.
package r7

interface c_2 {
    val databaseName: String?
    fun D(): a_2
}
