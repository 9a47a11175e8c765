package com.obdenix.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Serialized with kotlinx.serialization; the JSON keys are exactly code and id.
 */
@Serializable
@Keep
data class CheckSubscriptionStatusRequest(
    val code:String,
    val id: Int
)
