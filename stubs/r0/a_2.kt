// Stands in for Compose foundation's TextContextMenuBuilderScope (shrunk r0.a_2): the components
// added (a) and the filters that each component must pass (b).
package r0

import app.collection.Buffer

class a_2 {
    @JvmField val a = Buffer()
    @JvmField val b = Buffer()

    fun addFilter(filter: (Any?) -> Boolean) = b.add(filter)
}
