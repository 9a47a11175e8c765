// WorkManager's stored progress under its shrunk name t8.n_2 (a work spec's id and its progress
// data), and t8.h_2, the step that stores one through the progress DAO (kind 2: insert).
package t8

import androidx.sqlite.SQLiteConnection
import androidx.work.Data
import androidx.work.impl.WorkDatabase

class n_2(@JvmField val a: String, @JvmField val b: Data)

class h_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val dao: WorkDatabase.ProgressDao, private val progress: n_2) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) = dao.insert(connection, progress)
}
