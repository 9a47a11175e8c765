package app.blog

import app.calendar2.BlogPostEntity
import androidx.lifecycle.ViewModel
import com.obdenix.core.database.AppDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/** One article, read from blog_posts by its id; null until it is loaded or when there is none. */
class BlogPostViewModel(private val database: AppDatabase) : ViewModel() {
    private val _post = MutableStateFlow<BlogPostEntity?>(null)
    val post: StateFlow<BlogPostEntity?> = _post.asStateFlow()

    suspend fun loadPost(id: String) {
        _post.value = database.blogPostDao().getPost(id).first()
    }
}
