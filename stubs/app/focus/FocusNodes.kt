// Stand-ins for Compose ui's focus nodes as app/dispatch/ActionDispatcher reaches them (kind 0
// asks a target for focus, kind 5 is the focus invalidation pass that sends focus events up the
// tree). Nothing is laid out here, so no focus node is ever made or attached.
package app.focus

import app.core.BorderNodeBase
import app.core2.LayoutTreeNode

/** The focus states a target reports. */
enum class ActiveNode { Active, ActiveParent, Captured, Inactive }

/** A node that is told of focus changes. */
interface FocusEventNode {
    fun onFocusEvent(state: ActiveNode)
}

/** A focus target node: its state, its place in the chain and its layout node. */
abstract class FocusTarget {
    abstract val isAttached: Boolean
    abstract val focusState: ActiveNode
    abstract val node: BorderNodeBase
    abstract val layoutNode: LayoutTreeNode

    abstract fun invalidateFocus()

    abstract fun requestFocus(): Boolean

    companion object {
        @JvmStatic
        fun requestFocus(target: FocusTarget): Boolean = target.requestFocus()
    }
}

/** The owner's pending focus invalidations. */
abstract class NodeUpdateState {
    abstract val focusTargetNodes: MutableSet<FocusTarget>
    abstract val focusEventNodes: MutableSet<FocusEventNode>
    abstract val focusOwner: Owner
    abstract var isInvalidationScheduled: Boolean

    abstract class Owner {
        abstract val activeFocusTarget: FocusTarget?
        abstract val rootFocusTarget: FocusTarget

        abstract fun onFocusCleared()
    }
}
