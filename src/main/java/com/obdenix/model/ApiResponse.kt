/*
 * Generic wrapper holding a success flag, a message, and a payload of type T that defaults to
 * null.
 */
package com.obdenix.model

import androidx.annotation.Keep
import app.model.ApiResponseSerializer
import kotlinx.serialization.Serializable

@Keep
@Serializable(with = ApiResponseSerializer::class)
data class ApiResponse<T>(
	val success: Boolean,
	val data: T? = null,
	val message: String
)
