// Stands in for Unity Ads' bidding signals; type only.
package com.unity3d.services.ads.gmascar.models

open class BiddingSignals
