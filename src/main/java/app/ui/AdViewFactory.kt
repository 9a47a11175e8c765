/*
 * Runs one of several callbacks picked by mode, each reading or writing the single viewRef cell
 * passed in at construction. Modes 0 and 2, and any mode outside 0 to 5, build a 50 dp AppLovin
 * MaxAdView banner, store it in viewRef and return it. Modes 1 and 3 store the argument and return
 * Unit. Mode 4 adds to a list kept in viewRef, and mode 5 tests a Bundle kept there. The argument
 * must match each mode's cast or a ClassCastException is thrown.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import b3.k2_2
import b3.l2_2
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import java.time.LocalDate
import k0.x0_2
import kotlin.jvm.internal.Ref
import timber.log.Timber

// The mode selects which callback this instance performs on the shared reference.
class AdViewFactory(
        val viewRef: Ref.ObjectRef<Any?>,
        val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> {
                val context = arg as Context
                // Timber.tag applies only to the next log call, so it must stay directly before
                // Timber.d.
                Timber.tag("ads")
                Timber.d("Unity ads creating view")
                viewRef.element = MaxAdView("YOUR_BANNER_AD_UNIT_ID_1", MaxAdFormat.BANNER)
                (viewRef.element as MaxAdView).apply {
                    setListener(BannerAdListener(0))
                    // The width -1 is MATCH_PARENT; the 50 dp height depends on density, e.g. 100
                    // px at density 2.0.
                    val height = AppLovinSdkUtils.dpToPx(context, 50)
                    setLayoutParams(FrameLayout.LayoutParams(-1, height))
                    // The listener is set before loadAd so that the load's callbacks reach it.
                    loadAd()
                }
                viewRef.element as MaxAdView
            }
            1 -> {
                viewRef.element = arg as MaxAdView
                Unit
            }
            2 -> {
                val context = arg as Context
                Timber.tag("ads")
                Timber.d("Unity ads creating view")
                viewRef.element = MaxAdView("YOUR_BANNER_AD_UNIT_ID_2", context)
                (viewRef.element as MaxAdView).apply {
                    setListener(BannerAdListener(2))
                    val height = AppLovinSdkUtils.dpToPx(context, 50)
                    setLayoutParams(FrameLayout.LayoutParams(-1, height))
                    loadAd()
                }
                viewRef.element as MaxAdView
            }
            3 -> {
                viewRef.element = arg as LocalDate
                Unit
            }
            4 -> {
                val node = arg as l2_2
                val prefetchState = (node as x0_2).a
                // An existing list is appended to in place; if viewRef is still null a one-element
                // list is created, so after any call viewRef holds a list.
                var states = viewRef.element as MutableList<k0.g0_2>?
                if (states != null) {
                    states.add(prefetchState)
                } else {
                    states = mutableListOf(prefetchState)
                }
                viewRef.element = states
                k2_2.SkipSubtreeAndContinueTraversal
            }
            5 -> {
                val key = arg as String
                val bundle = viewRef.element
                // With a Bundle holding only "a", key "b" gives true and key "a" gives false; no
                // Bundle at all gives true.
                bundle == null || !(bundle as Bundle).containsKey(key)
            }
            else -> {
                // Unlike the other creating branches, this one re-reads viewRef with safe calls
                // before sizing and loading, and it passes 12 to BannerAdListener rather than the
                // mode.
                val context = arg as Context
                Timber.tag("ads")
                Timber.d("Unity ads creating view")
                val view = MaxAdView("YOUR_BANNER_AD_UNIT_ID_3", context)
                viewRef.element = view
                view.setListener(BannerAdListener(12))
                val height = AppLovinSdkUtils.dpToPx(context, 50)
                (viewRef.element as MaxAdView?)?.setLayoutParams(FrameLayout.LayoutParams(-1, height))
                (viewRef.element as MaxAdView?)?.loadAd()
                viewRef.element!! as MaxAdView
            }
        }
    }
}
