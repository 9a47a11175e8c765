package app.calendar2

/**
 * The blog_posts DAO as the fetch worker sees it (AlarmDao is its generated implementation).
 */
interface EventDao {
    suspend fun insertAll(posts: List<BlogPostEntity>)
}
