// Stand-in for Compose UI's TraversableNode.Companion.TraverseDescendantsAction under its shrunk
// name b3.k2_2: what a traversal does after visiting a node.
package b3

enum class k2_2 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal,
}
