// Stands in for androidx.sqlite.db.SupportSQLiteDatabase (obfuscated r7.a_2) as migrations use
// it: l is execSQL on the Android database being migrated.
package r7

import android.database.sqlite.SQLiteDatabase

open class a_2(private val db: SQLiteDatabase) {
    fun l(sql: String) = db.execSQL(sql)
}
