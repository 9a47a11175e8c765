// Stand-in for Compose UI's LayoutCoordinates under its obfuscated name z2.y_2 and the z2
// readable alias; nothing is laid out, so no coordinates are ever handed out.
package z2

interface y_2 {
    /** The laid-out size in pixels. */
    val size: androidx.compose.ui.unit.IntSize
}

typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
