// Stands in for androidx.room.EntityInsertAdapter (Room 2.7): the generated subclass gives the
// INSERT and how an entity binds; this prepares it once per call and steps it per entity.
package androidx.room

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

abstract class EntityInsertAdapter<T> {
    protected abstract fun createQuery(): String

    protected abstract fun bind(statement: SQLiteStatement, entity: T)

    fun insert(connection: SQLiteConnection, entity: T?) {
        if (entity == null) return
        connection.prepare(createQuery()).use { statement ->
            bind(statement, entity)
            statement.step()
        }
    }

    fun insert(connection: SQLiteConnection, entities: Iterable<T?>?) {
        if (entities == null) return
        connection.prepare(createQuery()).use { statement ->
            for (entity in entities) {
                if (entity == null) continue
                bind(statement, entity)
                statement.step()
                statement.reset()
            }
        }
    }

    /** The new row's id, or -1 when nothing was inserted (INSERT OR IGNORE). */
    fun insertAndReturnId(connection: SQLiteConnection, entity: T?): Long {
        if (entity == null) return -1
        connection.prepare(createQuery()).use { statement ->
            bind(statement, entity)
            statement.step()
        }
        return lastInsertedRowId(connection)
    }
}

internal fun lastInsertedRowId(connection: SQLiteConnection): Long {
    if (changes(connection) == 0) return -1
    return connection.prepare("SELECT last_insert_rowid()").use {
        it.step()
        it.getLong(0)
    }
}

internal fun changes(connection: SQLiteConnection): Int =
    connection.prepare("SELECT changes()").use {
        it.step()
        it.getLong(0).toInt()
    }
