// Stands in for Compose foundation's TextContextMenuDataNode: a traversable node that adds its
// context-menu items (a) to the builder of whoever collects them.
package app.calendar.support

class TextContextMenuDataNode(@JvmField val a: (r0.a_2) -> Unit) : b3.l2_2, b3.g_2.Keyed {
    override val traverseKey: Any? get() = TraverseKey

    object TraverseKey
}
