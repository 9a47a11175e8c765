// The Calendar library's month-list parts under their shrunk names, as the copied month list
// (LambdaHandler kind 10) reads them from CalendarState: qg.h_2 ContentHeightMode, qg.a_2 the
// months' data (a: how many), sg.a_2 the store of months by index (get), qg.k_2 the tracker of
// placed items (onItemPlaced; nothing is laid out here, so it keeps nothing).
package qg

import androidx.compose.ui.layout.LayoutCoordinates

enum class h_2 { Wrap, Fill }

class a_2(@JvmField val a: Int)

class k_2 {
    fun onItemPlaced(coordinates: LayoutCoordinates) {}
}
