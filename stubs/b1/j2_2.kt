// Material3's ProvideTextStyle under its shrunk name b1.j2_2.a: the content runs with the style
// as LocalTextStyle.
package b1

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer

object j2_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(style: m3.u0_2, content: Any?, composer: Composer, changed: Int) = Compositions.run(composer as SlotComposer) {
        CompositionLocalProvider(LocalTextStyle provides style) { (content as (Any?, Any?) -> Any?)(composer, 0) }
    }
}
