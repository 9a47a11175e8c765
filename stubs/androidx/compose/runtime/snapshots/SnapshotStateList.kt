// Stand-in for Compose's SnapshotStateList: a list whose changes make the compositions run
// again, like a state write.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.Snapshot

class SnapshotStateList<T> : java.util.AbstractList<T>(), MutableList<T> {
    private val items = ArrayList<T>()
    override val size: Int get() = items.size
    override fun get(index: Int): T = items[index]
    override fun set(index: Int, element: T): T = items.set(index, element).also { Snapshot.notifyWrite() }
    override fun add(index: Int, element: T) {
        items.add(index, element)
        Snapshot.notifyWrite()
    }
    override fun removeAt(index: Int): T = items.removeAt(index).also { Snapshot.notifyWrite() }
}
