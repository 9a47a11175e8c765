// Shrunk name of Compose's SemanticsPropertyReceiver, as the lowered semantics blocks type it.
package j3

typealias y_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
