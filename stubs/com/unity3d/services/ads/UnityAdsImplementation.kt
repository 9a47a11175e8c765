// Stands in for Unity Ads' implementation and the static body of its posted runnable; no ad is
// loaded here, so it does nothing.
package com.unity3d.services.ads

import com.unity3d.ads.IUnityAdsLoadListener

object UnityAdsImplementation {
    @JvmStatic
    fun a(listener: IUnityAdsLoadListener?, placementId: String?) {
    }
}
