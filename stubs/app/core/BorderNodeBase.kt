// Stand-in for Compose ui's Modifier.Node as app/dispatch/ActionDispatcher kind 5 walks it: the
// kinds it carries, its children's kinds and its parent in the chain. Never made here.
package app.core

abstract class BorderNodeBase {
    abstract val isAttached: Boolean
    abstract val kindSet: Int
    abstract val aggregateChildKindSet: Int
    abstract val parent: BorderNodeBase?
}
