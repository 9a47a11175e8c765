// Stands in for androidx.datastore.core.DataMigration: run once when a store is first read, if
// shouldMigrate says so; cleanUp after every migration has been stored.
package androidx.datastore.core

interface DataMigration<T> {
    suspend fun shouldMigrate(currentData: T): Boolean

    suspend fun migrate(currentData: T): T

    suspend fun cleanUp()
}
