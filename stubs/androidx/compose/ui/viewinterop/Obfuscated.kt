// Stand-in for Compose UI's AndroidView under the obfuscated class name that the lowered code
// calls inside the real package (viewinterop.a_2.a): the same as the readable AndroidView.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(factory: Any, modifier: Any?, update: Any?, composer: Composer, changed: Int, default: Int) =
        Compositions.run(composer as SlotComposer) {
            AndroidView(factory as (Context) -> View, modifier as? Modifier ?: Modifier, update as? (View) -> Unit ?: {})
        }
}
