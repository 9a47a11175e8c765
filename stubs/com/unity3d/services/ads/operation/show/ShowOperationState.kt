// Stands in for Unity Ads' show operation state and the static bodies of its posted runnables; no
// ad is shown here, so they do nothing.
package com.unity3d.services.ads.operation.show

import com.unity3d.ads.UnityAds

open class ShowOperationState {
    companion object {
        @JvmStatic
        fun b(state: ShowOperationState?, placementId: String?) {
        }

        @JvmStatic
        fun d(state: ShowOperationState?, completionState: UnityAds.UnityAdsShowCompletionState?) {
        }
    }
}
