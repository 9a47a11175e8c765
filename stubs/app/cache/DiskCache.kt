// Stands in for a disk LRU cache under the invented name app.cache.DiskCache, as its cleanup task
// (app/background/BackgroundSuspendLambda case 1) reads it: trim() drops entries beyond the size,
// rebuildJournal() rewrites the journal that journalWriter appends to. Images and responses are not
// cached on disk here, so nothing makes one.
package app.cache

import okio.BufferedSink

abstract class DiskCache {
    abstract val initialized: Boolean
    abstract val closed: Boolean
    abstract var trimFailed: Boolean
    abstract var rebuildFailed: Boolean
    abstract val operationCount: Int
    abstract var journalWriter: BufferedSink

    abstract fun trim()

    abstract fun rebuildJournal()
}
