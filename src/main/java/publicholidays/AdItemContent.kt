/*
 * Embeds an Android view as a full-width ad slot, composed only when ShowAdsCheck accepts the two
 * flags together with the ADS feature.
 */
package publicholidays

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.ShowAdsCheck
import app.features.AppFeature
import app.calendar2.DispatchFunction

@Composable
fun AdItemContent(
    showAds: Boolean,
    hideAds: Boolean
) {
    if(ShowAdsCheck(showAds, hideAds, AppFeature.ADS)) {
        // remember keeps the same factory and update objects across recompositions of this slot.
        AndroidView(
            factory = remember { DispatchFunction(9) },
            modifier = Modifier.fillMaxWidth(),
            update = remember { DispatchFunction(10) }
        )
    }
}
