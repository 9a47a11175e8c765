// Invented readable spellings of Compose UI's semantics receiver and configuration (one class in
// the stand-in), of the Unit-valued marker property that ValueDecoder kind 17 sets, and of the receiver
// an empty semantics block takes (PointerInputOwner).
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias PropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias PropertyConfiguration = androidx.compose.ui.semantics.SemanticsPropertyReceiver

object PropertyKeys {
    @JvmField
    val markerKey = SemanticsPropertyKey<Unit>("Marker")
}
typealias PointerInputOwner = androidx.compose.ui.semantics.SemanticsPropertyReceiver
