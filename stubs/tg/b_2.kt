// Stand-in for Compose's composite-key-hash updater as the lowered layouts call it (obfuscated
// tg.b_2.t): remembers the hash in the node's group and applies the setter.
package tg

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SlotComposer

object b_2 {
    @JvmStatic
    fun t(hash: Int, composer: Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        (setter as (Any?, Any?) -> Any?)((composer as SlotComposer).currentNode, value)
    }
}
