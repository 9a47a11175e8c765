// Compose UI's TextRange under its obfuscated name m3.t0_2.
package m3

typealias t0_2 = androidx.compose.ui.text.TextRange
