/*
 * Packs one of several UI click actions into a single no-argument callback, chosen by kind, with
 * up to six captured values stored untyped. invoke casts each value back to the type its branch
 * needs. Kind 0 moves a calendar by a month or a year and then clears a boolean slot. Kind 1
 * downloads a background image, or shows a rewarded ad instead, and then clears its slot. Kind 2
 * may show an interstitial ad before it navigates to the currency detail screen. Any other kind
 * refreshes a saveable holder. Because the fields are positional, a value put in the wrong field
 * fails only when invoke runs, with a ClassCastException.
 */
package app.ui

import app.premium.isFeatureVisible as isAllowed
import ads.AdType
import android.app.Activity
import app.premium.model.PremiumFeature as UserTier
import blog.BlogViewModel
import com.obdenix.model.BackgroundImage
import com.obdenix.model.ExchangeRateDTO
import app.calendar.CalendarDay
import formatting.formatDateTime
import app.navigation.CurrencyExchangeDetailScreenRoute
import timber.log.Timber
import app.core2.a1_2
import app.core2.p2_2
import r6.x_2
import app.theme.BackgroundViewModel
import yb.z3_2
import z1.a_2
import z1.e_2
import z1.i_2

/**
 * Field meanings depend on kind. For kind 0 they are the AdType, the three calendar callbacks, the
 * shown day and the slot. For kind 2 they are the view model, activity, navigator, the two flags
 * and the rate list in holder. For other kinds they are the holder, saver, registry, key, stored
 * value and inputs.
 */
class AdActionLambda(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val quaternary: Any?,
    private val quinary: Any?,
    private val holder: Any?,
    private val kind: Int
) : () -> Unit {

    /**
     * The arguments are not stored in declaration order: showNextMonth goes to tertiary and
     * visibleDay goes to quinary, matching the casts in branch 0.
     */
    constructor(
        targetAdState: AdType,
        showPreviousYear: (CalendarDay) -> Unit,
        visibleDay: CalendarDay,
        showNextMonth: (CalendarDay) -> Unit,
        showPreviousMonth: (CalendarDay) -> Unit,
        slot: a1_2<Boolean>
    ) : this(
        primary = targetAdState,
        secondary = showPreviousYear,
        tertiary = showNextMonth,
        quaternary = showPreviousMonth,
        quinary = visibleDay,
        holder = slot,
        kind = 0
    )

    /**
     * latestExchangeRates is stored in holder, not tertiary, because branch 2 reads the navigator
     * from tertiary.
     */
    constructor(
        viewModel: BlogViewModel,
        activity: Activity,
        navigator: x_2,
        latestExchangeRates: a1_2<List<ExchangeRateDTO>>,
        isPro: a1_2<Boolean>,
        isDebugMode: a1_2<Boolean>
    ) : this(
        primary = viewModel,
        secondary = activity,
        tertiary = navigator,
        quaternary = isPro,
        quinary = isDebugMode,
        holder = latestExchangeRates,
        kind = 2
    )

    override fun invoke() {
        // The casts are unchecked, so generic type arguments are not verified here; a mismatch
        // shows up only later, where a value is used.
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val slot = holder as a1_2<Boolean?>
                val targetAdState = primary as AdType
                val showPreviousMonth = quaternary as (CalendarDay) -> Unit
                val visibleDay = quinary as CalendarDay
                val showNextMonth = tertiary as (CalendarDay) -> Unit
                val showPreviousYear = secondary as (CalendarDay) -> Unit
                // Each callback gets the currently visible day and works out the new position from
                // it.
                when (targetAdState) {
                    AdType.MONTH_SUBTRACT -> showPreviousMonth(visibleDay)
                    AdType.MONTH_ADD -> showNextMonth(visibleDay)
                    AdType.YEAR_SUBTRACT -> showPreviousYear(visibleDay)
                }
                // The slot is cleared after the callback has run.
                slot.value = false
            }

            1 -> {
                val slot = holder as a1_2<Boolean?>
                val viewModel = primary as BackgroundViewModel
                val activity = secondary as Activity
                val selectedBackgroundImage = tertiary as p2_2<BackgroundImage>
                val isPro = quaternary as p2_2<Boolean>
                val isDebugMode = quinary as p2_2<Boolean>
                // An image already downloaded causes no download and no ad, and goes straight to
                // clearing the slot.
                if (!selectedBackgroundImage.value.isDownloaded) {
                    // When the PRO check passes, the captured image is downloaded directly,
                    // without an ad.
                    if (isAllowed(
                            isPro.value,
                            isDebugMode.value,
                            UserTier.PRO
                        )
                    ) {
                        viewModel.downloadImage(
                            selectedBackgroundImage.value.url,
                            selectedBackgroundImage.value.documentId
                        )
                    } else {
                        // This path reads the view model's own selected image rather than the
                        // captured one. A ready rewarded ad is shown and no download starts here;
                        // with no ad ready, the image downloads without one.
                        val currentSelectedImage = viewModel.selectedBackgroundImage
                        if (viewModel.rewardedAd.isReady) {
                            viewModel.rewardedAd.showAd(activity)
                        } else {
                            viewModel.downloadImage(
                                currentSelectedImage.value.url,
                                currentSelectedImage.value.documentId
                            )
                        }
                    }
                }
                // Reached on every path of kind 1, including when nothing was downloaded.
                slot.value = false
            }

            2 -> {
                val latestExchangeRates = holder as p2_2<List<ExchangeRateDTO>>
                val viewModel = primary as BlogViewModel
                val activity = secondary as Activity
                val navigator = tertiary as x_2
                val isPro = quaternary as p2_2<Boolean>
                val isDebugMode = quinary as p2_2<Boolean>
                // With an empty rate list, nothing happens: no ad, no navigation.
                if (latestExchangeRates.value.isNotEmpty()) {
                    // The ad is shown only when the ADS check passes and the ad is ready;
                    // navigation below runs either way.
                    if (
                        isAllowed(
                            isPro.value,
                            isDebugMode.value,
                            UserTier.ADS
                        )
                    ) {
                        // Readiness is logged under the view model's TAG before it is checked.
                        val logger = Timber.Forest
                        logger.tag(viewModel.TAG)
                        logger.d("is Ad ready: ${viewModel.interstitialAd.isReady}")
                        if (viewModel.interstitialAd.isReady) {
                            viewModel.interstitialAd.showAd(activity)
                        }
                    }
                    // Only the first rate entry is used; later entries are ignored.
                    val firstExchange = latestExchangeRates.value.first()
                    val route = CurrencyExchangeDetailScreenRoute(
                        createdAt = firstExchange.createdAt?.let {
                            formatDateTime(it.b())
                        } ?: "",
                        eurExchangeRateBuy = firstExchange.eurExchangeRateBuy.toString(),
                        eurExchangeRateSell = firstExchange.eurExchangeRateSell.toString(),
                        usdExchangeRateBuy = firstExchange.usdExchangeRateBuy.toString(),
                        usdExchangeRateSell = firstExchange.usdExchangeRateSell.toString(),
                        sgdExchangeRateBuy = firstExchange.sgdExchangeRateBuy.toString(),
                        sgdExchangeRateSell = firstExchange.sgdExchangeRateSell.toString(),
                        thbExchangeRateBuy = firstExchange.thbExchangeRateBuy.toString(),
                        thbExchangeRateSell = firstExchange.thbExchangeRateSell.toString(),
                        cnyExchangeRateBuy = firstExchange.cnyExchangeRateBuy.toString(),
                        cnyExchangeRateSell = firstExchange.cnyExchangeRateSell.toString(),
                        myrExchangeRateBuy = firstExchange.myrExchangeRateBuy.toString(),
                        myrExchangeRateSell = firstExchange.myrExchangeRateSell.toString(),
                        jpnExchangeRateBuy = firstExchange.jpnExchangeRateBuy.toString(),
                        jpnExchangeRateSell = firstExchange.jpnExchangeRateSell.toString(),
                        mmg15Price = firstExchange.mmg15Price.toString(),
                        mmg16BuyPrice = firstExchange.mmg16BuyPrice.toString(),
                        mmg16SellPrice = firstExchange.mmg16SellPrice.toString()
                    )
                    // Navigation is called after any showAd call, in the same invoke.
                    x_2.b(navigator, route)
                }
            }

            else -> {
                // Updates the saveable holder and re-registers its entry when the registry or key changed
                val saveableHolder = primary as a_2<Any?>
                val saver = secondary as i_2<Any?, Any>
                val registry = tertiary as e_2?
                val key = quaternary as String
                val inputs = holder as Array<Any?>
                var changed = false
                // The registry is compared by identity, while the key below is compared by
                // equality, so an equal key built separately does not count as a change.
                if (saveableHolder.b !== registry) {
                    saveableHolder.b = registry
                    changed = true
                }
                if (saveableHolder.c != key) {
                    saveableHolder.c = key
                    changed = true
                }
                // The saver, the stored value and the inputs are overwritten on every call and
                // never set changed.
                saveableHolder.a = saver
                saveableHolder.d = quinary
                saveableHolder.e = inputs
                val entry = saveableHolder.f
                // Re-registration needs both an existing entry and a changed registry or key;
                // otherwise the holder just keeps the new fields.
                if (entry != null && changed) {
                    (entry as z3_2).c()
                    // The entry reference is cleared before d() is called on the holder.
                    saveableHolder.f = null
                    saveableHolder.d()
                }
            }
        }
    }
}
