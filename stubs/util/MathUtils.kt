// Stands in for Room's column lookup as DbQueryFunction spells it (util.MathUtils, the same
// helper as bm.a_2.C): androidx.room.util.getColumnIndexOrThrow.
package util

import androidx.sqlite.SQLiteStatement

object MathUtils {
    @JvmStatic
    fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(stmt, name)
}
