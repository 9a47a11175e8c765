// Compose UI's node whose b() invalidates it (shrunk b3.n0_2), as app/dispatch/LambdaDispatcher
// kind 0 calls it. Nodes are never attached here, so nothing makes one.
package b3

interface n0_2 {
    fun b()
}
