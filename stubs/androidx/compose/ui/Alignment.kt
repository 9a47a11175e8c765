// Stand-in for Compose UI's Alignment: named constants; nothing is placed.
package androidx.compose.ui

interface Alignment {
    interface Horizontal
    interface Vertical

    /**
     * Constants here carry only a name, which toString returns. Compose's alignments are bias
     * alignments whose align() works out positions.
     */
    private class Named(val name: String) : Alignment {
        override fun toString() = name
    }

    private class H(val name: String) : Horizontal {
        override fun toString() = name
    }

    private class V(val name: String) : Vertical {
        override fun toString() = name
    }

    companion object {
        val TopStart: Alignment = Named("TopStart")
        val TopCenter: Alignment = Named("TopCenter")
        val TopEnd: Alignment = Named("TopEnd")
        val CenterStart: Alignment = Named("CenterStart")
        val Center: Alignment = Named("Center")
        val CenterEnd: Alignment = Named("CenterEnd")
        val BottomStart: Alignment = Named("BottomStart")
        val BottomCenter: Alignment = Named("BottomCenter")
        val BottomEnd: Alignment = Named("BottomEnd")
        val Top: Vertical = V("Top")
        val CenterVertically: Vertical = V("CenterVertically")
        val Bottom: Vertical = V("Bottom")
        val Start: Horizontal = H("Start")
        val CenterHorizontally: Horizontal = H("CenterHorizontally")
        val End: Horizontal = H("End")
    }
}
