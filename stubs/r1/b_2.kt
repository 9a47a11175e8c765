// Stands in for androidx.collection's List view of an object list (shrunk r1.b_2): it reads
// through to the list's current items.
package r1

import app.collection.Buffer

class b_2(private val list: Buffer, @Suppress("UNUSED_PARAMETER") kind: Int) : AbstractList<Any?>() {
    override val size: Int get() = list.size
    override fun get(index: Int): Any? = list.items[index]
}
