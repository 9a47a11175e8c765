// Stands in for androidx.room.EntityDeleteOrUpdateAdapter (Room 2.7): runs the generated DELETE
// or UPDATE for an entity and counts the rows it changed.
package androidx.room

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

abstract class EntityDeleteOrUpdateAdapter<T> {
    protected abstract fun createQuery(): String

    protected abstract fun bind(statement: SQLiteStatement, entity: T)

    fun handle(connection: SQLiteConnection, entity: T?): Int {
        if (entity == null) return 0
        connection.prepare(createQuery()).use { statement ->
            bind(statement, entity)
            statement.step()
        }
        return changes(connection)
    }

    fun handleMultiple(connection: SQLiteConnection, entities: Iterable<T?>?): Int {
        if (entities == null) return 0
        var total = 0
        connection.prepare(createQuery()).use { statement ->
            for (entity in entities) {
                if (entity == null) continue
                bind(statement, entity)
                statement.step()
                statement.reset()
                total += changes(connection)
            }
        }
        return total
    }
}
