// Material3's modal bottom sheet parts as the lowered code reads them: the host that holds the
// sheet's state (none until a sheet is shown), reached from the sheet's layout (sheetHost) or its
// container (host).
package app.event.ui

import androidx.compose.material3.SheetState

class SheetHost(private val state: SheetState?) {
    fun getState(): SheetState? = state
}

class SheetLayout(@JvmField val sheetHost: SheetHost?)

class SheetContainer(@JvmField val host: SheetHost?)
