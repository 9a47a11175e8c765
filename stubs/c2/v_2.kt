// Stand-in for Compose UI's Modifier.Node under its shrunk name c2.v_2 (app.core.BorderNodeBase
// spells it): the node that a modifier element creates, with the kinds it carries, its children's
// kinds and its parent in the chain, as app/dispatch/ActionDispatcher kind 5 walks them. The
// stand-in keeps modifiers by name and attaches no nodes, so none is attached or has a parent.
package c2

abstract class v_2 {
    open val isAttached: Boolean get() = false
    open val kindSet: Int get() = 0
    open val aggregateChildKindSet: Int get() = 0
    open val parent: v_2? get() = null
}
