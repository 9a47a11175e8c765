// Compose UI's TextStyle under its obfuscated name m3.u0_2.
package m3

typealias u0_2 = androidx.compose.ui.text.TextStyle
