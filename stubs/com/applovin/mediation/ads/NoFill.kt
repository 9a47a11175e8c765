// Part of the AppLovin MAX stand-in: how every ad load ends here. No ad network is reachable, so a
// load reports NO_FILL to the listener on the main thread, as the SDK delivers its callbacks.
package com.applovin.mediation.ads

import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

internal fun reportNoFill(adUnitId: String, listener: () -> MaxAdListener?) {
    // The listener is read when the callback runs, so one set after loadAd still hears it, as in
    // the SDK.
    Handler(Looper.getMainLooper()).post { listener()?.onAdLoadFailed(adUnitId, MaxError.NO_FILL) }
}
