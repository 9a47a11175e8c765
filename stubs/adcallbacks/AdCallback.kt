// Stand-in for AppLovin's internal ad listener as LambdaAction kind 13 calls it.
package adcallbacks

import com.applovin.impl.sdk.ad.d_2

interface AdCallback {
    fun onAd(ad: d_2)
}
