package app.ui

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import kotlinx.coroutines.CoroutineScope

/**
 * whichWhen 0 opens a closed drawer and closes an open one. Any other value only closes it.
 */
class SuspendActionCoroutine(private val whichWhen: Int, private val drawerState: DrawerState)
{
    suspend operator fun invoke(scope: CoroutineScope): Unit =
        when (whichWhen)
        {
            0 -> {
                // Toggle the drawer
                if (drawerState.currentValue == DrawerValue.Closed) {
                    drawerState.open()
                } else {
                    drawerState.close()
                }
            }
            else -> {
                drawerState.close()
            }
        }


}
