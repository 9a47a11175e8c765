// Stands in for Compose's semantics nodes as the view translation reads them: a node with its id
// and configuration, the text lines it shows and the action that takes a translated text.
package semantics

class NodeEntry(val node: Node)

class Node(val id: Long, val config: NodeConfig)

class NodeConfig(val props: Map<String, Any?>)

class NodeAction(val label: String?, val action: Function<*>?)

object NodeActions {
    const val applyTranslatedText = "SetTextSubstitution"
}

object NodeProperties {
    const val textLines = "Text"
}
