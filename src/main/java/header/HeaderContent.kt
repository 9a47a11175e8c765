package header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import app.core2.i1_2
import app.core2.p2_2
import app.event.ui.o2_2
import app.navigation.MyAccountScreen
import com.dallavex.calendar2020.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r6.x_2

/**
 * The drawer's header (DrawerContent): the app's name and, once Drive is signed in (signedIn),
 * the user's name; a tap closes the drawer and opens the account screen.
 */
class HeaderContent(
    @JvmField val scope: CoroutineScope,
    @JvmField val drawerState: o2_2,
    @JvmField val navHost: x_2,
    @JvmField val navigationState: i1_2<*>,
    @JvmField val userName: p2_2<*>,
    @JvmField val signedIn: p2_2<*>,
    @JvmField val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(sheet: ColumnScope, composer: Composer, changed: Int) {
        val onClick = {
            scope.launch { (drawerState as DrawerState).close() }
            x_2.b(navHost, MyAccountScreen.INSTANCE)
        }
        Column(Modifier.clickable(onClick = onClick).padding(16.dp)) {
            Text(stringResource(R.string.app_name))
            if (signedIn.value == true) Text(userName.value.toString())
        }
    }
}
