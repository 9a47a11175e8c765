/*
 * Lists articles from BlogViewModel's paged flow in a LazyColumn under a top bar with a back
 * button. Each loaded item becomes a NewsItemCard built from the post's first label as category,
 * its remaining labels, its thumbnail, its formatted publish date, and an ArticleClickAction that
 * passes the post's id to onPostClick. The flow is cast unchecked to PagingData of BlogPostEntity.
 * A null modifier falls back to Modifier, and activity is not read.
 */
package app.blog

import android.app.Activity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.articles.ArticleClickAction
import app.calendar2.BlogPostEntity
import app.currency.ui.NewsItemCard
import app.format.formatDate
import blog.BlogViewModel
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow

/** The articles list, newest first, paged from blog_posts; a tap hands the post's id to onPostClick. */
@Composable
fun BlogScreen(modifier: Modifier?, onPostClick: (String) -> Unit, activity: Activity, onBack: () -> Unit) {
    // BlogViewModel's pager: blog_posts, filled from Blogger by BlogMediator.
    @Suppress("UNCHECKED_CAST")
    val posts = (hiltViewModel<BlogViewModel>().blogState as Flow<PagingData<BlogPostEntity>>).collectAsLazyPagingItems()
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text("ဆောင်းပါးများ") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "back") }
                },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // Keys come from peek, so building a key does not trigger a page load. A slot that is
            // not yet loaded falls back to its index, so index 40 keys as 40 until its post
            // arrives.
            items(posts.itemCount, key = { posts.peek(it)?.id ?: it }) { index ->
                val post = posts[index]
                // posts[index] is null for a placeholder slot, and such a slot renders nothing
                // until its page loads.
                if (post != null) {
                    // published is ISO-8601 with an offset, as Blogger gives it.
                    val date = formatDate(ZonedDateTime.parse(post.published).toLocalDateTime())
                    // A post with no labels shows an empty category and an empty list of further
                    // labels.
                    NewsItemCard(
                        post.title,
                        post.labels.firstOrNull().orEmpty(),
                        post.labels.drop(1),
                        post.thumbnailUrl,
                        date,
                        ArticleClickAction(0, onPostClick, post),
                    )
                }
            }
        }
    }
}
