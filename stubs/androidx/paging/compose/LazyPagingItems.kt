// Stands in for paging-compose: LazyPagingItems is x6.b_2 (stubs/x6/b_2.kt), collected for as
// long as the calling composable stays in the composition.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

typealias LazyPagingItems<T> = x6.b_2<T>

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { x6.b_2(this) }
    LaunchedEffect(items) {
        launch { items.collectLoadState() }
        items.collectPagingData()
    }
    return items
}
