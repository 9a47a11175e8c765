/*
 * Groups the image URLs of one category under a single docId.
 */
package com.obdenix.model

import androidx.annotation.Keep

@Keep
data class BgImgByCategory(
	val docId: String,
	val category: String,
	val imgUrlList: List<String>
)
