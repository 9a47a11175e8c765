// Compose UI's semantics property keys under the shrunk name j3.u_2, as the lowered semantics
// blocks set them (key.a(receiver, value)): c takes a role (j3.g_2), l a flag.
package j3

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyKey

object u_2 {
    @JvmField
    val c = SemanticsPropertyKey<Role>("Role")

    @JvmField
    val l = SemanticsPropertyKey<Boolean>("l")

    @JvmField
    val f = SemanticsPropertyKey<Int>("f")
}
