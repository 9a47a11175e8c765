// Stand-in for Material3's window size classes under their readable names: the same
// WindowSizeClass as o1.b_2, with Compact, Medium and Expanded width and height classes.
package androidx.compose.material3.windowsizeclass

typealias WindowSizeClass = o1.b_2

@JvmInline
value class WindowWidthSizeClass(val value: Int) {
    override fun toString() = when (value) { 0 -> "Compact"; 1 -> "Medium"; else -> "Expanded" }

    companion object {
        val Compact = WindowWidthSizeClass(0)
        val Medium = WindowWidthSizeClass(1)
        val Expanded = WindowWidthSizeClass(2)
    }
}

@JvmInline
value class WindowHeightSizeClass(val value: Int) {
    override fun toString() = when (value) { 0 -> "Compact"; 1 -> "Medium"; else -> "Expanded" }

    companion object {
        val Compact = WindowHeightSizeClass(0)
        val Medium = WindowHeightSizeClass(1)
        val Expanded = WindowHeightSizeClass(2)
    }
}
