// Part of the Room stand-in: what a generated RoomDatabase subclass tells the runtime about its
// schema (Room 2.7's RoomOpenDelegate, cut to what this runtime asks for).
package androidx.room

import androidx.sqlite.SQLiteConnection

abstract class RoomOpenDelegate(val version: Int, val identityHash: String) {
    /** Creates every table of the current schema on a fresh database. */
    abstract fun createAllTables(connection: SQLiteConnection)
}
