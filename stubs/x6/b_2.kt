// Stands in for paging-compose's LazyPagingItems (x6.b_2 in the shrunk code, LazyPagingItems in
// the readable code): paging-common's own PagingDataPresenter collects the PagingData, and each
// change of its pages is a state write, so the composition that reads the items composes again.
// Reading an item with get(index) sends Paging its access hint, which loads the next page.
package x6

import androidx.compose.runtime.mutableStateOf
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class b_2<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main.immediate) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            snapshot.value = snapshot()
        }
    }

    private val snapshot = mutableStateOf(ItemSnapshotList<T>(0, 0, emptyList()))
    private val loadStates = mutableStateOf(
        CombinedLoadStates(NOT_LOADING, NOT_LOADING, NOT_LOADING, LoadStates(NOT_LOADING, NOT_LOADING, NOT_LOADING), null)
    )

    val itemCount: Int get() = snapshot.value.size

    val itemSnapshotList: ItemSnapshotList<T> get() = snapshot.value

    val loadState: CombinedLoadStates get() = loadStates.value

    /** Under the shrunk names: c the snapshot's state, d the refresh and append states. */
    val c: androidx.compose.runtime.State<ItemSnapshotList<T>> get() = snapshot

    val d = object : androidx.compose.runtime.State<w6.h_2> {
        override val value: w6.h_2 get() = loadStates.value.let { w6.h_2(it.refresh, it.append) }
    }

    /** The item at index, null while it is a placeholder; tells Paging which item was read. */
    operator fun get(index: Int): T? {
        presenter[index]
        return snapshot.value[index]
    }

    fun peek(index: Int): T? = snapshot.value[index]

    fun refresh() = presenter.refresh()

    fun retry() = presenter.retry()

    internal suspend fun collectPagingData() = flow.collectLatest { presenter.collectFrom(it) }

    internal suspend fun collectLoadState() = presenter.loadStateFlow.filterNotNull().collect { loadStates.value = it }

    private companion object {
        val NOT_LOADING = LoadState.NotLoading(false)
    }
}
