// Stands in for Room's column lookup under the obfuscated bm.a_2: C is getColumnIndexOrThrow
// (androidx.room.util).
package bm

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object a_2 {
    @JvmStatic
    fun C(stmt: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(stmt, name)
}
