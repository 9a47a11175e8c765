// Stands in for AppLovin MAX's MaxRewardedAdListener: a rewarded ad's listener, which adds the
// reward callback to MaxAdListener.
package com.applovin.mediation

interface MaxRewardedAdListener : MaxAdListener {
    fun onUserRewarded(ad: MaxAd, reward: MaxReward)
}
