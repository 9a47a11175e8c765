/*
 * Routes AppLovin MAX banner callbacks to Timber logs, tagging each entry by the integer placement
 * given at construction. Each logging callback runs the same lookup: 0, 2, 3, 7, 11, 12 and 13
 * share homeBanner; 1 and 10 share homeThemeBanner; 4, 5, 6, 8 and 9 each have their own tag; and
 * any other value falls to publicHolidaysBanner. Load and display events are logged at error level
 * and failures at warning level. The expand, collapse, hide and click callbacks do nothing, and
 * placement is the only state kept.
 */
package app.ui

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import timber.log.Timber

// Logs banner ad events under a tag chosen by the placement index.
class BannerAdListener(val placement: Int) : MaxAdViewAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        // Timber.Forest hands each call to every planted tree, so if no tree is planted these
        // calls produce no output.
        val log = Timber.Forest
        // Timber's tag() sets a one-time tag for the next logging call on the same thread, so each
        // branch calls tag immediately before its log call. Reversed, the tag would attach to
        // whatever is logged next instead.
        when (placement) {
            0 -> { log.tag("homeBanner"); log.e("onAdDisplayed: $ad") }
            1 -> { log.tag("homeThemeBanner"); log.e("onAdDisplayed: $ad") }
            2 -> { log.tag("homeBanner"); log.e("onAdDisplayed: $ad") }
            3 -> { log.tag("homeBanner"); log.e("onAdDisplayed: $ad") }
            4 -> { log.tag("noti"); log.e("onAdDisplayed: $ad") }
            5 -> { log.tag("zodiacDetailBanner"); log.e("onAdDisplayed: $ad") }
            6 -> { log.tag("zodiacMainBanner"); log.e("onAdDisplayed: $ad") }
            // Placement 7 takes the same homeBanner tag as 0, 2 and 3, so the tag alone does not
            // tell these placements apart.
            7 -> { log.tag("homeBanner"); log.e("onAdDisplayed: $ad") }
            8 -> { log.tag("articleDetailBanner"); log.e("onAdDisplayed: $ad") }
            9 -> { log.tag("CurrencyExchangeDetail"); log.e("onAdDisplayed: $ad") }
            10 -> { log.tag("homeThemeBanner"); log.e("onAdDisplayed: $ad") }
            11 -> { log.tag("homeBanner"); log.e("onAdDisplayed: $ad") }
            12 -> { log.tag("homeBanner"); log.e("onAdDisplayed: $ad") }
            // Values above 13, such as 14, or negative ones, such as -1, skip every numbered
            // branch and reach the else tag below.
            13 -> { log.tag("homeBanner"); log.e("onAdDisplayed: $ad") }
            else -> { log.tag("publicHolidaysBanner"); log.e("onAdDisplayed: $ad") }
        }
    }

    /**
     * Expanded events are received but not logged.
     */
    override fun onAdExpanded(ad: MaxAd) {
    }

    /**
     * Collapsed events are likewise ignored.
     */
    override fun onAdCollapsed(ad: MaxAd) {
    }

    /**
     * Failures are logged through w rather than e. No MaxAd is passed here, so the ad unit id is
     * logged with the error message to identify the request.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // The tag table is repeated in each logging callback, so adding a placement means editing
        // all four when blocks alike.
        val log = Timber.Forest
        when (placement) {
            // For placement 0 this writes "onAdLoadFailed: " followed by the ad unit id, a comma
            // and error.message, under the tag homeBanner.
            0 -> { log.tag("homeBanner"); log.w("onAdLoadFailed: $adUnitId, ${error.message}") }
            1 -> { log.tag("homeThemeBanner"); log.w("onAdLoadFailed: $adUnitId, ${error.message}") }
            2 -> { log.tag("homeBanner"); log.w("onAdLoadFailed: $adUnitId, ${error.message}") }
            3 -> { log.tag("homeBanner"); log.w("onAdLoadFailed: $adUnitId, ${error.message}") }
            4 -> { log.tag("noti"); log.w("onAdLoadFailed: $adUnitId, ${error.message}") }
            5 -> { log.tag("zodiacDetailBanner"); log.w("onAdLoadFailed: $adUnitId, ${error.message}") }
            6 -> { log.tag("zodiacMainBanner"); log.w("onAdLoadFailed: $adUnitId, ${error.message}") }
            7 -> { log.tag("homeBanner"); log.w("onAdLoadFailed: $adUnitId, ${error.message}") }
            8 -> { log.tag("articleDetailBanner"); log.w("onAdLoadFailed: $adUnitId, ${error.message}") }
            9 -> { log.tag("CurrencyExchangeDetail"); log.w("onAdLoadFailed: $adUnitId, ${error.message}") }
            // Placement 10 shares the homeThemeBanner tag with placement 1.
            10 -> { log.tag("homeThemeBanner"); log.w("onAdLoadFailed: $adUnitId, ${error.message}") }
            11 -> { log.tag("homeBanner"); log.w("onAdLoadFailed: $adUnitId, ${error.message}") }
            12 -> { log.tag("homeBanner"); log.w("onAdLoadFailed: $adUnitId, ${error.message}") }
            13 -> { log.tag("homeBanner"); log.w("onAdLoadFailed: $adUnitId, ${error.message}") }
            else -> { log.tag("publicHolidaysBanner"); log.w("onAdLoadFailed: $adUnitId, ${error.message}") }
        }
    }

    /**
     * Uses the same index-to-tag table and error level as onAdLoaded.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        val log = Timber.Forest
        when (placement) {
            0 -> { log.tag("homeBanner"); log.e("onAdDisplayed: $ad") }
            1 -> { log.tag("homeThemeBanner"); log.e("onAdDisplayed: $ad") }
            2 -> { log.tag("homeBanner"); log.e("onAdDisplayed: $ad") }
            3 -> { log.tag("homeBanner"); log.e("onAdDisplayed: $ad") }
            4 -> { log.tag("noti"); log.e("onAdDisplayed: $ad") }
            5 -> { log.tag("zodiacDetailBanner"); log.e("onAdDisplayed: $ad") }
            6 -> { log.tag("zodiacMainBanner"); log.e("onAdDisplayed: $ad") }
            7 -> { log.tag("homeBanner"); log.e("onAdDisplayed: $ad") }
            8 -> { log.tag("articleDetailBanner"); log.e("onAdDisplayed: $ad") }
            9 -> { log.tag("CurrencyExchangeDetail"); log.e("onAdDisplayed: $ad") }
            10 -> { log.tag("homeThemeBanner"); log.e("onAdDisplayed: $ad") }
            11 -> { log.tag("homeBanner"); log.e("onAdDisplayed: $ad") }
            12 -> { log.tag("homeBanner"); log.e("onAdDisplayed: $ad") }
            // Placement 13 is the highest index with its own branch.
            13 -> { log.tag("homeBanner"); log.e("onAdDisplayed: $ad") }
            else -> { log.tag("publicHolidaysBanner"); log.e("onAdDisplayed: $ad") }
        }
    }

    /**
     * Hidden events are not logged.
     */
    override fun onAdHidden(ad: MaxAd) {}

    /**
     * Clicks are not logged either.
     */
    override fun onAdClicked(ad: MaxAd) {}

    /**
     * This callback receives the MaxAd, so the ad's string form is logged in place of an ad unit
     * id, with the same warning level as onAdLoadFailed.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        val log = Timber.Forest
        when (placement) {
            0 -> { log.tag("homeBanner"); log.w("onAdDisplayFailed: $ad, ${error.message}") }
            1 -> { log.tag("homeThemeBanner"); log.w("onAdDisplayFailed: $ad, ${error.message}") }
            2 -> { log.tag("homeBanner"); log.w("onAdDisplayFailed: $ad, ${error.message}") }
            3 -> { log.tag("homeBanner"); log.w("onAdDisplayFailed: $ad, ${error.message}") }
            // Placement 4 logs under the tag noti, as in the other callbacks.
            4 -> { log.tag("noti"); log.w("onAdDisplayFailed: $ad, ${error.message}") }
            5 -> { log.tag("zodiacDetailBanner"); log.w("onAdDisplayFailed: $ad, ${error.message}") }
            6 -> { log.tag("zodiacMainBanner"); log.w("onAdDisplayFailed: $ad, ${error.message}") }
            7 -> { log.tag("homeBanner"); log.w("onAdDisplayFailed: $ad, ${error.message}") }
            8 -> { log.tag("articleDetailBanner"); log.w("onAdDisplayFailed: $ad, ${error.message}") }
            9 -> { log.tag("CurrencyExchangeDetail"); log.w("onAdDisplayFailed: $ad, ${error.message}") }
            10 -> { log.tag("homeThemeBanner"); log.w("onAdDisplayFailed: $ad, ${error.message}") }
            11 -> { log.tag("homeBanner"); log.w("onAdDisplayFailed: $ad, ${error.message}") }
            12 -> { log.tag("homeBanner"); log.w("onAdDisplayFailed: $ad, ${error.message}") }
            // Any placement not matched above falls through to the publicHolidaysBanner branch,
            // the same default as the other callbacks.
            13 -> { log.tag("homeBanner"); log.w("onAdDisplayFailed: $ad, ${error.message}") }
            else -> { log.tag("publicHolidaysBanner"); log.w("onAdDisplayFailed: $ad, ${error.message}") }
        }
    }
}
