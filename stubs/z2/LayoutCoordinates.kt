// Stand-in for Compose UI's LayoutCoordinates under its obfuscated name z2.y_2 and the z2
// readable alias; nothing is laid out, so no coordinates are ever handed out.
package z2

typealias y_2 = androidx.compose.ui.layout.LayoutCoordinates
typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
