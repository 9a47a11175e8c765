// Compose UI's TextLayoutResult under its obfuscated name m3.r0_2.
package m3

typealias r0_2 = androidx.compose.ui.text.TextLayoutResult
