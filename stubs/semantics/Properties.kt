// Invented readable spellings of Compose UI's semantics receiver and configuration (one class in
// the stand-in) and of the Unit-valued marker property that ValueDecoder kind 17 sets.
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias PropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias PropertyConfiguration = androidx.compose.ui.semantics.SemanticsPropertyReceiver

object PropertyKeys {
    @JvmField
    val markerKey = SemanticsPropertyKey<Unit>("Marker")
}
