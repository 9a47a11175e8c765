// Compose foundation's TextContextMenuBuilderScope under its shrunk name: the menu's components
// (a) in the order they are added, and the filters (b) that a component must pass to be shown.
package r0

import androidx.collection.MutableObjectList

class a_2 {
    @JvmField val a = MutableObjectList<s0.b_2>()
    @JvmField val b = MutableObjectList<(s0.b_2) -> Boolean>()

    fun addComponent(component: s0.b_2) {
        a.add(component)
    }

    fun addFilter(filter: (s0.b_2) -> Boolean) {
        b.add(filter)
    }
}
