// Stand-in for Compose UI's TraversableNode under its shrunk name b3.l2_2: a modifier node that a
// traversal visits, f its traverse key. The stand-in measures nothing, so it only names the role.
package b3

interface l2_2 {
    /** traverseKey: the key that nodes of one kind share. */
    fun f(): Any?
}
