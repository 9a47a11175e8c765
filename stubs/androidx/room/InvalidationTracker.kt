// Part of the Room stand-in: Room's InvalidationTracker. Writes are noted per thread and handed to
// the observers of the written tables once they are committed (dropped on rollback), which is what
// makes query flows run again.
package androidx.room

import java.util.concurrent.CopyOnWriteArrayList

class InvalidationTracker internal constructor() {
    fun interface Observer {
        fun onInvalidated(tables: Set<String>)
    }

    private class Entry(val tables: Set<String>, val observer: Observer)

    private val entries = CopyOnWriteArrayList<Entry>()
    private val pending = ThreadLocal.withInitial { HashSet<String>() }

    fun addObserver(tables: Array<out String>, observer: Observer) {
        entries += Entry(tables.map { it.lowercase() }.toSet(), observer)
    }

    fun removeObserver(observer: Observer) {
        entries.removeAll { it.observer === observer }
    }

    internal fun onWrite(table: String) {
        pending.get() += table.lowercase()
    }

    internal fun commit() {
        val written = pending.get().toSet()
        pending.get().clear()
        if (written.isEmpty()) return
        for (entry in entries) {
            val hit = entry.tables intersect written
            if (hit.isNotEmpty()) entry.observer.onInvalidated(hit)
        }
    }

    internal fun rollback() = pending.get().clear()
}
