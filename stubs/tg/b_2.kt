// Stand-in for Compose's composite-key-hash updater as the lowered layouts call it (obfuscated
// tg.b_2.t): remembers the hash in the node's group and applies the setter. Firestore's
// server-timestamp setting (a) and number-kind names (w) were merged into the same class.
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

    /** Firestore's server-timestamp behaviour for reads: a is the default, NONE. */
    enum class ServerTimestampBehavior { ESTIMATE, PREVIOUS, NONE }

    @JvmField
    val a = ServerTimestampBehavior.NONE

    /** The name of a Firestore value's number kind, for error messages. */
    @JvmStatic
    fun w(kind: Int): String = if (kind == 3) "INTEGER_VALUE" else "DOUBLE_VALUE"
}
