// Stands in for AppLovin's native ad and its shrunk loader (b_2) with the static body of its
// posted runnable; no native ad is loaded here, so it does nothing.
package com.applovin.impl.sdk.nativeAd

open class AppLovinNativeAdImpl

open class b_2 {
    companion object {
        @JvmStatic
        fun e(loader: b_2?, ad: AppLovinNativeAdImpl?) {
        }
    }
}
