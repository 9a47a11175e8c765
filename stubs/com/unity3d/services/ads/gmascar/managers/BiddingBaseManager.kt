// Stands in for Unity Ads' bidding manager and the static bodies of its posted runnables; no bid
// is made here, so they do nothing.
package com.unity3d.services.ads.gmascar.managers

import com.unity3d.services.ads.gmascar.models.BiddingSignals

open class BiddingBaseManager {
    companion object {
        @JvmStatic
        fun a(manager: BiddingBaseManager?, signals: BiddingSignals?) {
        }

        @JvmStatic
        fun b(manager: BiddingBaseManager?, message: String?) {
        }
    }
}
