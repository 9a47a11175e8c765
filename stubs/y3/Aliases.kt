// Compose UI's TextAlign under its shrunk name y3.k_2 (built from its Int value, 3 Center): the one
// stand-in class.
package y3

typealias k_2 = androidx.compose.ui.text.style.TextAlign

// TextIndent (q_2), BaselineShift (a_2) and the TextDecoration constants (l: c Underline, d
// LineThrough) under their shrunk names.
typealias q_2 = androidx.compose.ui.text.style.TextIndent

typealias a_2 = androidx.compose.ui.text.style.BaselineShift

object l {
    @JvmField val c = androidx.compose.ui.text.style.TextDecoration.Underline
    @JvmField val d = androidx.compose.ui.text.style.TextDecoration.LineThrough
}
