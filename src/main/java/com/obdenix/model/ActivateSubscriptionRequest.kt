package com.obdenix.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops shrinking from renaming code, which the serialized JSON key depends on.
 */
@Keep
@Serializable
data class ActivateSubscriptionRequest(
	val code: String
)
