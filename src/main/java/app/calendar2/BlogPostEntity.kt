/*
 * Room entity for the blog_posts table, keyed by a string id, holding each post's text, labels and
 * thumbnail URL.
 */
package app.calendar2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "blog_posts")
data class BlogPostEntity(
    @PrimaryKey val id: String,
    val title: String,
    val content: String,
    val labels: List<String>,
    val published: String,
    val updated: String,
    val thumbnailUrl: String
)
