// Stand-in for Compose UI's SubcomposeLayoutState under its shrunk name z2.p1_2. Nothing is
// subcomposed here, so nothing makes one.
package z2

abstract class p1_2
