/*
 * A suspending action toggles or closes a navigation drawer, depending on whichWhen. It can be
 * launched anywhere a suspend (CoroutineScope) -> Unit block is expected.
 */
package app.ui

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import app.event.ui.o2_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendActionCoroutine(private val whichWhen: Int, private val drawerState: DrawerState) : suspend (CoroutineScope) -> Unit
{
    /** As the lowered callers build it: the drawer, no continuation yet, then whichWhen. */
    constructor(drawerState: o2_2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, whichWhen: Int) : this(whichWhen, drawerState as DrawerState)

    override suspend operator fun invoke(scope: CoroutineScope): Unit =
        when (whichWhen)
        {
            // open() and close() suspend while the drawer animates, which is why invoke is a
            // suspend function.
            0 -> {
                // Toggle the drawer
                if (drawerState.currentValue == DrawerValue.Closed) {
                    drawerState.open()
                } else {
                    drawerState.close()
                }
            }
            else -> {
                // Any value other than 0 closes the drawer, even when it is already closed.
                drawerState.close()
            }
        }


}
