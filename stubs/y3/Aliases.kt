// Compose UI's TextAlign under its shrunk name y3.k_2 (built from its Int value, 3 Center): the one
// stand-in class.
package y3

typealias k_2 = androidx.compose.ui.text.style.TextAlign
