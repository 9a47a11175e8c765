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

/** The articles list: blog_posts newest first, ten a page, cached for as long as the list lives. */
class BlogListViewModel(database: AppDatabase) : ViewModel() {
    val posts: Flow<PagingData<BlogPostEntity>> =
        Pager(PagingConfig(pageSize = 10)) { database.blogPostDao().pagingSource() }.flow.cachedIn(viewModelScope)
}
