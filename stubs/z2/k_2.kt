// Compose UI's ContentScale values under their shrunk holder z2.k_2 (d: Fit), as the lowered
// image calls pass them.
package z2

import androidx.compose.ui.layout.ContentScale

object k_2 {
    @JvmField
    val d: ContentScale = ContentScale.Fit
}
