/*
 * Reports a success flag and a message, plus an expiry string that is null unless supplied.
 */
package com.obdenix.model

import androidx.annotation.Keep
import app.model.CheckSubscriptionStatusResponseSerializer
import kotlinx.serialization.Serializable

/**
 * Encoded by the named serializer rather than a generated one.
 */
@Serializable(with = CheckSubscriptionStatusResponseSerializer::class)
@Keep
data class CheckSubscriptionStatusResponse(
    val success: Boolean,
    val expiresAt: String? =  null,
    val message: String,
)
