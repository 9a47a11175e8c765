package com.obdenix.model

import androidx.annotation.Keep

/**
 * An image of a Blogger post, as the posts list returns it with fetchImages.
 */
@Keep
data class Image(
	val url: String
)
