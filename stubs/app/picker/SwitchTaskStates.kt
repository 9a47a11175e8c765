// Stand-ins for the Compose holders that app/dispatch/SwitchTask's library kinds read under their
// app.picker spellings. DrawerStateHolder is Material3's DrawerState (kind 21 measures its
// velocity threshold, DrawerDimensions.offset, 400 dp, with the density the drawer was given) and
// DismissAction the menu box's expand callback (kind 22). The rest are never made here (nothing
// is laid out or drawn): RetainedItems a holder whose entries are weak references to the items
// kept under key (kinds 6 and 27 drop the cleared ones and invalidate), ExpandState the current
// value (kind 25), ToggleState the checked state (kind 26), SheetNode a sheet's modifier node
// whose coroutine (SheetCoroutine kind 14) settles it, and SheetProgressHolder a sheet's handle
// whose state reports the sheet's progress (kind 20).
package app.picker

import androidx.compose.runtime.State
import app.scope.ScopeOwner

typealias DrawerStateHolder = androidx.compose.material3.DrawerState

typealias DismissAction = () -> Unit

object DrawerDimensions {
    const val offset = 400
}

abstract class RetainedItems {
    abstract val key: Any?
    abstract val entries: MutableList<Any?>
    abstract val invalidator: Invalidator?

    interface Invalidator {
        fun invalidate()
    }
}

abstract class ExpandState {
    abstract val current: Any?
}

abstract class ToggleState {
    abstract val checkedState: State<Any?>
}

abstract class SheetNode : ScopeOwner() {
    abstract suspend fun settle()
}

abstract class SheetProgressHolder {
    abstract val handle: Handle?

    abstract class Handle {
        abstract val state: Progress?
    }

    interface Progress {
        fun progress(): Float
    }
}
