// Material3's ParentSemanticsNode: a node whose semantics block (a) fills its parent's
// properties while b is set.
package androidx.compose.material3.internal

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeHolder
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ParentSemanticsNode(@JvmField var a: (SemanticsPropertyReceiver) -> Unit) : LayoutNodeHolder {
    @JvmField var b = false
    override val layoutNode = LayoutNode()
}
