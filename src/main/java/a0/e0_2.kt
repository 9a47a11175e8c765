package a0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The home top bar's navigation icon (CalendarScreenContent kind 0 builds it with kind 4): a menu button that opens the drawer. */
class e0_2(private val kind: Int, private val scope: CoroutineScope, private val drawerState: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Compositions.run(composer as SlotComposer) {
        IconButton(onClick = { scope.launch { (drawerState as DrawerState).open() } }) { Icon(Icons.Filled.Menu, "Menu") }
    }
}
