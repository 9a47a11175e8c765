// Stands in for AppLovin MAX's MaxAdFormat: the ad formats the app asks for by name.
package com.applovin.mediation

class MaxAdFormat private constructor(val label: String) {
    override fun toString() = label

    companion object {
        @JvmField
        val BANNER = MaxAdFormat("BANNER")
    }
}
