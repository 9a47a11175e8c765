/*
 * Navigation route holding one article id, encoded by ArticleDetailScreenSerializer.
 */
package app.navigation

import kotlinx.serialization.Serializable

@Serializable(with = ArticleDetailScreenSerializer::class)
data class ArticleDetailScreen(val id: String)
