/*
 * Plain article record whose labels and images lists may be null rather than empty.
 */
package com.obdenix.model

import androidx.annotation.Keep

@Keep
data class ArticleItem(
	val id: String,
	val title: String,
	val content: String,
	val published: String,
	val updated: String,
	val kind: String,
	val labels: List<String>?,
	val images: List<Image>?
)
