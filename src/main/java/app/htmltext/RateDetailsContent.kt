/*
 * Shows a post's HTML content with its updated and published times in a scrolling column, or a
 * centred loading indicator while the post is still null. A banner ad sits over the bottom edge
 * only when PermissionUtils.hasPermission allows the ADS tier for the given showAds and
 * hasPermission flags. The column and the ad share one Box, so the ad overlaps the scrolled
 * content.
 */
package app.htmltext

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.calendar2.BlogPostEntity
import app.components.LoadingIndicator
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import datastore2.DataStoreUtils
import java.time.ZonedDateTime
import publicholidays.UserTier
import datastore2.PermissionUtils

@Composable
fun RateDetailsContent(
        padding: PaddingValues,
        item: BlogPostEntity?,
        showAds: Boolean,
        hasPermission: Boolean
) {
    // A null item means the post has not been loaded yet, so the else branch shows the loading
    // indicator.
    if (item != null) {
        // Both fields must hold zoned date-time text, or ZonedDateTime.parse throws.
        // toLocalDateTime keeps the wall-clock time at the stored offset and drops the zone
        // without converting it.
        val updated: String = DataStoreUtils.date(ZonedDateTime.parse(item.updated).toLocalDateTime())
        val published: String = DataStoreUtils.date(ZonedDateTime.parse(item.published).toLocalDateTime())

        Box(modifier = Modifier.padding(padding).padding(horizontal = 16.dp).fillMaxSize()) {
            // Each call to rememberScrollState keeps the scroll position across recompositions of
            // this column.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                PostContent(item.content)
                Text("updated : $updated", textAlign = TextAlign.Right)
                Text("published : $published", textAlign = TextAlign.Right)
                // This trailing space lets the last lines scroll clear of the bottom-aligned
                // banner, because the banner overlaps the column.
                Spacer(modifier = Modifier.height(56.dp))
            }

            if (PermissionUtils.hasPermission(showAds, hasPermission, UserTier.ADS)) {
                // The factory builds the AdView only once, with the banner size. The update block
                // is empty, so recomposition never changes it.
                AndroidView(
                        factory = { context ->
                            AdView(context).apply {
                                setAdSize(AdSize.BANNER)
                            }
                        },
                        modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                    update = { }
                )
            }
        }
    } else {
        // Only the scaffold padding is used here, without the 16 dp horizontal inset, because the
        // indicator is centred anyway.
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            LoadingIndicator(Modifier.align(Alignment.Center))
        }
    }
}
