package app.title

import androidx.compose.material3.Text
import app.core2.p2_2

/**
 * A top bar's title (ComposeContentLambda kind 4 builds kind 14): the text the state holds. Nothing
 * in the tree builds that caller, so the kind picks nothing else.
 */
class TitleLambda(@JvmField val title: p2_2<*>, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(title.value.toString())
        return Unit
    }
}
