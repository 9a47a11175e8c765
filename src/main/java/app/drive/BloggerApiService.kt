package app.drive

import app.calendar2.BlogPostEntity
import com.obdenix.model.ArticleItem
import com.obdenix.model.BloggerApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Blogger API v3 posts of a blog (ServiceUrls.blogger ends in "blogs/"), through Retrofit
 * with the Gson converter.
 */
interface BloggerApiService {
    // Newest first; fetchImages adds each post's images, the first of which is its thumbnail.
    @GET("{blogId}/posts")
    suspend fun getPosts(
        @Path("blogId") blogId: String,
        @Query("maxResults") maxResults: Int,
        @Query("fetchImages") fetchImages: Boolean
    ): BloggerApiResponse<ArticleItem>

    /**
     * The newest maxResults posts as blog_posts rows. The fetch worker collects it, so it is a
     * flow; Retrofit has no flow adapter here, so the flow wraps the suspending call.
     */
    fun fetchBlogPosts(blogId: String, maxResults: Int): Flow<List<BlogPostEntity>?> = flow {
        val response = getPosts(blogId, maxResults, true)
        // Blogger leaves out items when a blog has no posts.
        emit(response.items.orEmpty().map { it.toBlogPostEntity() })
    }
}

private fun ArticleItem.toBlogPostEntity() = BlogPostEntity(
    id = id,
    title = title,
    content = content,
    labels = labels.orEmpty(),
    published = published,
    updated = updated,
    thumbnailUrl = images?.firstOrNull()?.url.orEmpty()
)
