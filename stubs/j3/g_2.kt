// Compose UI's roles under the shrunk name j3.g_2 (d is the image role).
package j3

import androidx.compose.ui.semantics.Role

object g_2 {
    val d = Role.Image
}
