// Compose UI's TextAlign under the shrunk name the lowered code boxes it with (y3.k_2(3) is Center).
package y3

typealias k_2 = androidx.compose.ui.text.style.TextAlign
