/*
 * Lays out the date converter's body as the scaffold's content block, called with the padding, the
 * composer and the changed flags. The composer is cast to SlotComposer and the block runs inside
 * it. Both converter forms are placed in one scrolling column, with the forward conversion above
 * the reverse one. A banner can follow them, but only when the ad gate opens.
 */
package app.settings

import android.app.Activity
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.premium.isFeatureVisible
import app.premium.model.PremiumFeature
import app.ui.AdViewFactory
import calendar.ui.conversionContent
import calendar.ui.reverseConversionContent
import kotlin.jvm.internal.Ref

/**
 * The date converter's scaffold body (kind 6): both forms in a scrolling column inside the
 * scaffold's padding, and the banner (its view kept in [viewRef]) where the ad gate lets it show.
 */
class ActionLambda(
    val activity: Activity?,
    val premium: State<*>,
    val adsReady: State<*>,
    val viewRef: Ref.ObjectRef<Any?>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val slotComposer = composer as SlotComposer
        Compositions.run(slotComposer) {
            // The scaffold's padding is applied before verticalScroll, so the column scrolls
            // inside the space the bars leave free.
            Column(Modifier.padding(padding as PaddingValues).verticalScroll(rememberScrollState())) {
                // The same composer is cast again to app.core2.Composer for these lowered calls.
                conversionContent(null, activity, null, slotComposer as app.core2.Composer, 0)
                reverseConversionContent(null, activity, null, slotComposer as app.core2.Composer, 0)
                // The gate opens only when both states read false: premium false and adsReady
                // false give true, and either one true hides the banner. Each value is cast to
                // Boolean, so any value that is not a Boolean throws.
                if (isFeatureVisible(premium.value as Boolean, adsReady.value as Boolean, PremiumFeature.ADS)) {
                    // The factory (kind 0) and the update (kind 1) share viewRef, so both see the
                    // same view slot.
                    AndroidView(factory = AdViewFactory(viewRef, 0) as (android.content.Context) -> View, update = AdViewFactory(viewRef, 1) as (View) -> Unit)
                }
            }
        }
        return Unit
    }
}
