/*
 * Describes one user: id, name, code and status are required, while contact details, creation time
 * and expiry default to null.
 */
package com.obdenix.model

import androidx.annotation.Keep
import app.model.ProUserSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ProUserSerializer::class)
@Keep
data class ProUser(
    val id: Int,
    val email: String? =  null,
    val phoneNumber: String? =  null,
    val name: String,
    val proCode: String,
    val createdAt: String?= null,
    val subscriptionStatus: String,
    val subscriptionExpiry: String? = null,
)
