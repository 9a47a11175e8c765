/*
 * Background image record with a custom serializer; only id is mutable, while category and imgUrl
 * are fixed.
 */
package com.obdenix.model

import androidx.annotation.Keep
import app.model.BackgroundImageDTOSerializer
import kotlinx.serialization.Serializable

@Keep
@Serializable(with = BackgroundImageDTOSerializer::class)
data class BackgroundImageDTO(
    var id: String = "",
    val category: String = "",
    val imgUrl: String = ""
)
