// Stands in for AppLovin's own mediation adapter's ad view listener and the static body of its
// posted runnable; no ad is shown here, so it does nothing.
package com.applovin.mediation.adapters

import com.applovin.sdk.AppLovinAd

open class AppLovinAdapterAdViewListener {
    companion object {
        @JvmStatic
        fun a(listener: AppLovinAdapterAdViewListener?, ad: AppLovinAd?) {
        }
    }
}
