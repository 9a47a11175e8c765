/*
 * Result of activating a subscription: a success flag, a message, and a ProUser that defaults to
 * null.
 */
package com.obdenix.model

import androidx.annotation.Keep
import app.model.ActivateSubscriptionResponseSerializer
import kotlinx.serialization.Serializable

@Keep
@Serializable(with = ActivateSubscriptionResponseSerializer::class)
data class ActivateSubscriptionResponse(
	val success: Boolean,
	val user: ProUser? = null,
	val message: String
)
