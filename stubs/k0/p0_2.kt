// Compose foundation's lazy list state under its shrunk name k0.p0_2, as app/theme/
// ZodiacLoadCoroutine kind 1 reads it: b its scroll position, whose f(index) scrolls to an item.
// The stand-in's lazy layouts compose every item, so none is made.
package k0

class p0_2(@JvmField val b: Position) {
    class Position {
        @JvmField var index = 0

        suspend fun f(index: Int) {
            this.index = index
        }
    }
}
