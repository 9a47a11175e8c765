// Stands in for androidx.room.EntityUpsertAdapter (Room 2.7): inserts, and when the row's key
// is already taken, updates it instead. Other constraint failures are passed on.
package androidx.room

import android.database.sqlite.SQLiteConstraintException
import androidx.sqlite.SQLiteConnection

class EntityUpsertAdapter<T>(
    private val insertionAdapter: EntityInsertAdapter<T>,
    private val updateAdapter: EntityDeleteOrUpdateAdapter<T>,
) {
    fun upsert(connection: SQLiteConnection, entity: T?) {
        if (entity == null) return
        try {
            insertionAdapter.insert(connection, entity)
        } catch (e: SQLiteConstraintException) {
            checkUniqueViolation(e)
            updateAdapter.handle(connection, entity)
        }
    }

    fun upsert(connection: SQLiteConnection, entities: Iterable<T?>?) {
        entities?.forEach { upsert(connection, it) }
    }

    private fun checkUniqueViolation(e: SQLiteConstraintException) {
        val message = e.message ?: throw e
        // SQLITE_CONSTRAINT_PRIMARYKEY 1555, SQLITE_CONSTRAINT_UNIQUE 2067
        if (!message.contains("unique", ignoreCase = true) && !message.contains("1555") && !message.contains("2067")) throw e
    }
}
