/*
 * One page of items of type T, with a nullable nextPageToken.
 */
package com.obdenix.model

import androidx.annotation.Keep

@Keep
data class BloggerApiResponse<T>(
	val items: List<T>,
	val nextPageToken: String?
)
