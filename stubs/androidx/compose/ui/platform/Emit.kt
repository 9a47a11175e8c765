// Stand-in helper of the Compose stand-in: how the readable components put a UiNode into the
// tree of the composition that runs now, with a group of its own for the content's remembered
// values.
package androidx.compose.ui.platform

import androidx.compose.runtime.SlotComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@PublishedApi
internal fun <R> emitNode(kind: String, modifier: Modifier = Modifier, key: Any? = null, setup: UiNode.() -> Unit = {}, content: () -> R): R {
    val node = UiNode(kind)
    node.modifier = modifier
    node.setup()
    return (currentComposer as SlotComposer).emit(node, key ?: (kind to content.javaClass), content)
}

@PublishedApi
internal fun emitLeaf(kind: String, modifier: Modifier = Modifier, setup: UiNode.() -> Unit = {}) {
    emitNode(kind, modifier, kind, setup) {}
}

/** A group for one content lambda, so that its remembered values stay apart from its siblings'. */
@PublishedApi
internal fun <R> contentGroup(key: Any?, content: () -> R): R = (currentComposer as SlotComposer).group(key, content)
