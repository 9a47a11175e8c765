// Stands in for androidx.datastore.core.InitializerApi and DataMigrationInitializer: what a store
// runs on its value before the first read is handed out. The migrations' initializer migrates,
// stores the result, and only then cleans up the old source.
package androidx.datastore.core

interface InitializerApi<T> {
    suspend fun updateData(transform: suspend (t: T) -> T): T
}

object DataMigrationInitializer {
    fun <T> getInitializer(migrations: List<DataMigration<T>>): suspend (api: InitializerApi<T>) -> Unit = { api ->
        val ran = ArrayList<DataMigration<T>>()
        api.updateData { start ->
            var value = start
            for (migration in migrations) {
                if (migration.shouldMigrate(value)) {
                    value = migration.migrate(value)
                    ran += migration
                }
            }
            value
        }
        for (migration in ran) migration.cleanUp()
    }
}
