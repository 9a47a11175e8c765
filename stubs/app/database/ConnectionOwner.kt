// Stand-in for Room's RoomDatabase internals as app/dispatch/ActionDispatcher kind 4 closes them
// (its scope, the released resources, the connection pool and open helper). The app's database is
// the stand-in RoomDatabase; nothing makes this one.
package app.database

import kotlinx.coroutines.CoroutineScope

abstract class ConnectionOwner {
    abstract val coroutineScope: CoroutineScope
    abstract val connectionManager: Manager

    abstract fun releaseResources()

    abstract class Manager {
        abstract val connectionPool: AutoCloseable
        abstract val openHelper: AutoCloseable?
    }
}
