// Compose UI's Density under its obfuscated name b4.c_2, as Kotlin callers cast to it.
package b4

typealias c_2 = androidx.compose.ui.unit.Density
