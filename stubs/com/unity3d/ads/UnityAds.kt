// Stand-ins for Unity Ads' load listener and show completion states; no Unity ad is loaded here.
package com.unity3d.ads

interface IUnityAdsLoadListener

object UnityAds {
    enum class UnityAdsShowCompletionState { SKIPPED, COMPLETED }
}
