// Compose UI's ContentDrawScope under its shrunk name l2.d_2.
package l2

typealias d_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
