// Stand-in for Compose UI's ComposeUiNode.Companion (obfuscated b3.k_2): the node factory and
// the setters that the lowered layout code applies to a node through Updater.set. The measure
// policy names the node's kind; the modifier carries what can be done with it.
package b3

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UiNode

object k_2 {
    @JvmField
    val b: () -> UiNode = { UiNode("Layout") }

    @JvmField
    val d: (Any?, Any?) -> Unit = { node, modifier -> (node as UiNode).modifier = modifier as Modifier }

    @JvmField
    val f: (Any?, Any?) -> Unit = { _, _ -> }

    @JvmField
    val g: (Any?, Any?) -> Unit = { node, policy ->
        (node as UiNode).policy = policy
        (policy as? z2.q0_2)?.let { node.kind = it.kind }
    }

    @JvmField
    val j: (Any?, Any?) -> Unit = { _, _ -> }
}
