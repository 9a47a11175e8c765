package app.blog

import androidx.lifecycle.ViewModel
import app.calendar2.BlogPostEntity
import com.obdenix.core.database.AppDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * The articles' view model (the view-model key and BindingFactory case 7; the detail screen's
 * BlogPostViewModel is its other name): one article, read by its id, null until it is loaded or
 * when there is none. The list is BlogViewModel's pager.
 */
class BlogListViewModel(private val database: AppDatabase) : ViewModel() {
    private val _post = MutableStateFlow<BlogPostEntity?>(null)
    val post: StateFlow<BlogPostEntity?> = _post.asStateFlow()

    suspend fun loadPost(id: String) {
        _post.value = database.blogPostDao().getPost(id).first()
    }
}
