// Compose UI's focus node under the shrunk name l2.d_2, as app/dispatch/LambdaDispatcher kind 0
// takes one (as the invalidatable node b3.n0_2). Nothing is focused here, so nothing makes one.
package l2

interface d_2
