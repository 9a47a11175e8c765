package app.ui

import android.app.Activity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import app.core2.p2_2
import menu.MenuTree

/**
 * The navigation control of ComposeContentLambda kind 4's top bar, over its action, two states, menu
 * and activity. Nothing in the tree builds that kind or says more of the control, so it is only the
 * menu button the call describes, running the action.
 */
class TopBarActionsLambda(
    @JvmField val action: () -> Any?,
    @JvmField val firstState: p2_2<*>,
    @JvmField val secondState: p2_2<*>,
    @JvmField val menu: MenuTree,
    @JvmField val activity: Activity,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        IconButton(onClick = { action() }) { Icon(Icons.Filled.Menu, contentDescription = null) }
        return Unit
    }
}
