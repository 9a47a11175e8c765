// A modifier node that hands each event it receives to its handler together with the value of a
// composition local where the node is attached.
package app.modifier

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerNode
import app.input.NodeEvent

class LocalConsumerNode(
    val handler: (NodeEvent, Any?) -> Unit,
    override val locals: Map<CompositionLocal<*>, Any?> = emptyMap(),
) : CompositionLocalConsumerNode
