package app.util

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.sqlite.SQLiteConnection

/**
 * A DAO's upsert adapter (kind 17): inserts the entity, or updates the stored row when its key is
 * taken. The flag is not used by this kind.
 */
class TaggedHolder<T>(
    val kind: Int,
    insertAdapter: EntityInsertAdapter<T>,
    updateAdapter: EntityDeleteOrUpdateAdapter<T>,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) {
    private val adapter = EntityUpsertAdapter(insertAdapter, updateAdapter)

    fun upsert(connection: SQLiteConnection, entity: T?) = adapter.upsert(connection, entity)

    fun upsert(connection: SQLiteConnection, entities: Iterable<T?>?) = adapter.upsert(connection, entities)
}
