package app.room

import androidx.sqlite.SQLiteStatement

/** A query and what binds its arguments (Room's RoomRawQuery). */
class QuerySpec(val sql: String, val bind: (SQLiteStatement) -> Any?)
