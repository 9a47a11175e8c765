package app.compose

import app.core2.ComposeHelpers
import app.core2.Composer
import calendar.ui.datePickers

/** The restart block of the date converter's pickers (kind 7): composes datePickers again. */
class ComposeLambda(
    val modifier: c2.w_2?,
    val convertMy2EngDate: (String, String, String, List<String>, List<String>) -> Unit,
    val showInterstitialAd: () -> Unit,
    val engWeekdays: List<String>?,
    val mmWeekdays: List<String>?,
    val changedFlags: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        datePickers(modifier, convertMy2EngDate, showInterstitialAd, engWeekdays, mmWeekdays, composer as Composer,
            ComposeHelpers.updateChangedFlags(changedFlags or 1))
        return Unit
    }
}
