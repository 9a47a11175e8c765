package app.ui

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

// Logs banner ad events under a tag chosen by the placement index.
class BannerAdListener(val placement: Int) : MaxAdViewAdListener {

    /**
     * This logs through e with the same "onAdDisplayed" text as onAdDisplayed, so a load and a
     * later display of one ad produce identical lines.
     */
    override fun onAdLoaded(ad: MaxAd) {
        // Each branch passes the tag to j before the message call, because the message calls take
        // no tag of their own. The same index-to-tag table is repeated in all four logging
        // callbacks. Changing an index in only one of them splits that placement's events across
        // two tags.
        val log = no.d_2.a
        // Indices 0, 2, 3, 7, 11, 12 and 13 all share "homeBanner", and 1 and 10 share
        // "homeThemeBanner", so the tag alone cannot tell those placements apart. Any index
        // outside 0..13, negatives included, falls through to "publicHolidaysBanner".
        when (placement) {
            0 -> { log.j("homeBanner"); log.e("onAdDisplayed: $ad") }
            1 -> { log.j("homeThemeBanner"); log.e("onAdDisplayed: $ad") }
            2 -> { log.j("homeBanner"); log.e("onAdDisplayed: $ad") }
            3 -> { log.j("homeBanner"); log.e("onAdDisplayed: $ad") }
            4 -> { log.j("noti"); log.e("onAdDisplayed: $ad") }
            5 -> { log.j("zodiacDetailBanner"); log.e("onAdDisplayed: $ad") }
            6 -> { log.j("zodiacMainBanner"); log.e("onAdDisplayed: $ad") }
            7 -> { log.j("homeBanner"); log.e("onAdDisplayed: $ad") }
            8 -> { log.j("articleDetailBanner"); log.e("onAdDisplayed: $ad") }
            9 -> { log.j("CurrencyExchangeDetail"); log.e("onAdDisplayed: $ad") }
            10 -> { log.j("homeThemeBanner"); log.e("onAdDisplayed: $ad") }
            11 -> { log.j("homeBanner"); log.e("onAdDisplayed: $ad") }
            12 -> { log.j("homeBanner"); log.e("onAdDisplayed: $ad") }
            13 -> { log.j("homeBanner"); log.e("onAdDisplayed: $ad") }
            else -> { log.j("publicHolidaysBanner"); log.e("onAdDisplayed: $ad") }
        }
    }

    /**
     * Expansion, collapse, hiding and clicks are not logged for any placement.
     */
    override fun onAdExpanded(ad: MaxAd) {
    }

    override fun onAdCollapsed(ad: MaxAd) {
    }

    /**
     * Failures are logged through c rather than e. No MaxAd is passed here, so the ad unit id is
     * logged with the error message to identify the request.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        val log = no.d_2.a
        when (placement) {
            0 -> { log.j("homeBanner"); log.c("onAdLoadFailed: $adUnitId, ${error.message}") }
            1 -> { log.j("homeThemeBanner"); log.c("onAdLoadFailed: $adUnitId, ${error.message}") }
            2 -> { log.j("homeBanner"); log.c("onAdLoadFailed: $adUnitId, ${error.message}") }
            3 -> { log.j("homeBanner"); log.c("onAdLoadFailed: $adUnitId, ${error.message}") }
            4 -> { log.j("noti"); log.c("onAdLoadFailed: $adUnitId, ${error.message}") }
            5 -> { log.j("zodiacDetailBanner"); log.c("onAdLoadFailed: $adUnitId, ${error.message}") }
            6 -> { log.j("zodiacMainBanner"); log.c("onAdLoadFailed: $adUnitId, ${error.message}") }
            7 -> { log.j("homeBanner"); log.c("onAdLoadFailed: $adUnitId, ${error.message}") }
            8 -> { log.j("articleDetailBanner"); log.c("onAdLoadFailed: $adUnitId, ${error.message}") }
            9 -> { log.j("CurrencyExchangeDetail"); log.c("onAdLoadFailed: $adUnitId, ${error.message}") }
            10 -> { log.j("homeThemeBanner"); log.c("onAdLoadFailed: $adUnitId, ${error.message}") }
            11 -> { log.j("homeBanner"); log.c("onAdLoadFailed: $adUnitId, ${error.message}") }
            12 -> { log.j("homeBanner"); log.c("onAdLoadFailed: $adUnitId, ${error.message}") }
            13 -> { log.j("homeBanner"); log.c("onAdLoadFailed: $adUnitId, ${error.message}") }
            else -> { log.j("publicHolidaysBanner"); log.c("onAdLoadFailed: $adUnitId, ${error.message}") }
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        val log = no.d_2.a
        when (placement) {
            0 -> { log.j("homeBanner"); log.e("onAdDisplayed: $ad") }
            1 -> { log.j("homeThemeBanner"); log.e("onAdDisplayed: $ad") }
            2 -> { log.j("homeBanner"); log.e("onAdDisplayed: $ad") }
            3 -> { log.j("homeBanner"); log.e("onAdDisplayed: $ad") }
            4 -> { log.j("noti"); log.e("onAdDisplayed: $ad") }
            5 -> { log.j("zodiacDetailBanner"); log.e("onAdDisplayed: $ad") }
            6 -> { log.j("zodiacMainBanner"); log.e("onAdDisplayed: $ad") }
            7 -> { log.j("homeBanner"); log.e("onAdDisplayed: $ad") }
            8 -> { log.j("articleDetailBanner"); log.e("onAdDisplayed: $ad") }
            9 -> { log.j("CurrencyExchangeDetail"); log.e("onAdDisplayed: $ad") }
            10 -> { log.j("homeThemeBanner"); log.e("onAdDisplayed: $ad") }
            11 -> { log.j("homeBanner"); log.e("onAdDisplayed: $ad") }
            12 -> { log.j("homeBanner"); log.e("onAdDisplayed: $ad") }
            13 -> { log.j("homeBanner"); log.e("onAdDisplayed: $ad") }
            else -> { log.j("publicHolidaysBanner"); log.e("onAdDisplayed: $ad") }
        }
    }

    override fun onAdHidden(ad: MaxAd) {}

    override fun onAdClicked(ad: MaxAd) {}

    /**
     * Unlike a load failure, this callback has the ad object, so the ad is logged in place of the
     * unit id.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        val log = no.d_2.a
        when (placement) {
            0 -> { log.j("homeBanner"); log.c("onAdDisplayFailed: $ad, ${error.message}") }
            1 -> { log.j("homeThemeBanner"); log.c("onAdDisplayFailed: $ad, ${error.message}") }
            2 -> { log.j("homeBanner"); log.c("onAdDisplayFailed: $ad, ${error.message}") }
            3 -> { log.j("homeBanner"); log.c("onAdDisplayFailed: $ad, ${error.message}") }
            4 -> { log.j("noti"); log.c("onAdDisplayFailed: $ad, ${error.message}") }
            5 -> { log.j("zodiacDetailBanner"); log.c("onAdDisplayFailed: $ad, ${error.message}") }
            6 -> { log.j("zodiacMainBanner"); log.c("onAdDisplayFailed: $ad, ${error.message}") }
            7 -> { log.j("homeBanner"); log.c("onAdDisplayFailed: $ad, ${error.message}") }
            8 -> { log.j("articleDetailBanner"); log.c("onAdDisplayFailed: $ad, ${error.message}") }
            9 -> { log.j("CurrencyExchangeDetail"); log.c("onAdDisplayFailed: $ad, ${error.message}") }
            10 -> { log.j("homeThemeBanner"); log.c("onAdDisplayFailed: $ad, ${error.message}") }
            11 -> { log.j("homeBanner"); log.c("onAdDisplayFailed: $ad, ${error.message}") }
            12 -> { log.j("homeBanner"); log.c("onAdDisplayFailed: $ad, ${error.message}") }
            13 -> { log.j("homeBanner"); log.c("onAdDisplayFailed: $ad, ${error.message}") }
            else -> { log.j("publicHolidaysBanner"); log.c("onAdDisplayFailed: $ad, ${error.message}") }
        }
    }
}
