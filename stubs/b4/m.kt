// Compose UI's LayoutDirection under its obfuscated name b4.m.
package b4

typealias m = androidx.compose.ui.unit.LayoutDirection
