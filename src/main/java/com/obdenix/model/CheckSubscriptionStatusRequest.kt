/*
 * Pairs a string code with an integer id in one request; the named custom serializer handles its
 * encoding.
 */
package com.obdenix.model

import androidx.annotation.Keep
import app.model.CheckSubscriptionStatusRequestSerializer
import kotlinx.serialization.Serializable

@Serializable(with = CheckSubscriptionStatusRequestSerializer::class)
@Keep
data class CheckSubscriptionStatusRequest(
    val code:String,
    val id: Int
)
