// Stands in for AppLovin MAX's MaxError: the error a load reports. Here every load ends in
// NO_FILL, AppLovin's answer when no network has an ad to give.
package com.applovin.mediation

interface MaxError {
    val message: String

    companion object {
        // AppLovin's MaxErrorCode.NO_FILL (204) with its message.
        @JvmField
        val NO_FILL: MaxError = object : MaxError {
            override val message = "No Fill"
            override fun toString() = "MaxError(code=204, message=$message)"
        }
    }
}
