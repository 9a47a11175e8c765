/*
 * Carries the one code sent to activate a subscription, through a custom serializer.
 */
package com.obdenix.model

import androidx.annotation.Keep
import app.model.ActivateSubscriptionRequestSerializer
import kotlinx.serialization.Serializable

@Keep
@Serializable(with = ActivateSubscriptionRequestSerializer::class)
data class ActivateSubscriptionRequest(
	val code: String
)
