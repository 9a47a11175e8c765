package app.blog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.calendar2.BlogPostEntity
import com.obdenix.core.database.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * The articles' view model (the view-model key and BindingFactory case 7; the detail screen's
 * BlogPostViewModel is its other name): the list, blog_posts newest first, ten a page, cached for as
 * long as the list lives; and one article, read by its id, null until it is loaded or when there is none.
 */
class BlogListViewModel(private val database: AppDatabase) : ViewModel() {
    val posts: Flow<PagingData<BlogPostEntity>> =
        Pager(PagingConfig(pageSize = 10)) { database.blogPostDao().pagingSource() }.flow.cachedIn(viewModelScope)

    private val _post = MutableStateFlow<BlogPostEntity?>(null)
    val post: StateFlow<BlogPostEntity?> = _post.asStateFlow()

    suspend fun loadPost(id: String) {
        _post.value = database.blogPostDao().getPost(id).first()
    }
}
