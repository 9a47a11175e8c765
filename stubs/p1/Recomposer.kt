// Compose's Recomposer under its shrunk name p1.v1_2 (stubs/androidx/compose/runtime/Recomposer.kt).
package p1

typealias v1_2 = androidx.compose.runtime.Recomposer
