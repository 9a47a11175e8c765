// The shrunk build's names for lifecycle-viewmodel's CreationExtras (m6.c_2) and its Empty
// instance (m6.a_2.b); see androidx/lifecycle/viewmodel/CreationExtras.kt.
package m6

import androidx.lifecycle.viewmodel.CreationExtras

typealias c_2 = CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
