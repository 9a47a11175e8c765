// Paging's load states as the lowered list content reads them from LazyPagingItems (x6.b_2.d):
// w6.h_2 the refresh (a) and append (c) states, w6.u_2 Loading, w6.t_2 Error, and w6.s_2 the
// items' snapshot list (x6.b_2.c).
package w6

import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState

class h_2(@JvmField val a: LoadState, @JvmField val c: LoadState)

typealias u_2 = LoadState.Loading

typealias t_2 = LoadState.Error

typealias s_2 = ItemSnapshotList<*>
