// Compose UI's TextStyle under its shrunk name in the app.text.save spelling (the lowered screens'
// typography reads): the one stand-in class.
package app.text.save

typealias u0_2 = androidx.compose.ui.text.TextStyle
