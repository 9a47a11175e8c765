// Stands in for the translation side of Compose's AndroidComposeView: its view and the semantics
// nodes it shows by virtual id. The Compose stand-in draws no views, so nothing implements it.
package capture

import android.view.View
import semantics.NodeEntry

interface TranslationHost {
    val view: View

    fun currentNodes(): Map<Int, NodeEntry>
}
