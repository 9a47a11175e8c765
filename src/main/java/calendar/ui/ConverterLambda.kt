package calendar.ui

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import app.core2.f1
import app.premium.isFeatureVisible
import app.premium.model.PremiumFeature
import app.support.AdViewModel

/**
 * The date converter's two convert buttons. The English form's reads the day, month and year
 * fields, shows the date in both calendars through the view model and then the interstitial where
 * the ad gate lets it. The Myanmar form's turns the picked moon phase and fortnight day into the
 * day of the month (the full moon is the 15th, a waning day counts on from it, the new moon is the
 * month's last day), keeps it in its result state and converts the picked year, month and day back.
 * A date that cannot be converted shows its error.
 */
class ConverterLambda private constructor(private val kind: Int, private val values: Array<Any?>) : () -> Any? {

    constructor(
        context: Context, viewModel: AdViewModel?, engWeekdays: Array<String>, mmWeekdays: Array<String>, activity: Activity?,
        focusManager: FocusManager, year: MutableState<Any?>, month: MutableState<Any?>, day: MutableState<Any?>,
        premium: State<*>, adsReady: State<*>,
    ) : this(0, arrayOf(context, viewModel, engWeekdays, mmWeekdays, activity, focusManager, year, month, day, premium, adsReady))

    constructor(
        showInterstitialAd: () -> Unit, convertMy2EngDate: (String, String, String, List<String>, List<String>) -> Unit,
        engWeekdays: List<String>?, mmWeekdays: List<String>?, focusManager: FocusManager, context: Context, moonPhaseIndex: f1,
        monthIndex: f1, year: MutableState<Any?>, fortnightDay: MutableState<Any?>, result: MutableState<Any?>,
    ) : this(1, arrayOf(showInterstitialAd, convertMy2EngDate, engWeekdays, mmWeekdays, focusManager, context, moonPhaseIndex, monthIndex,
        year, fortnightDay, result))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind == 0) {
            val context = values[0] as Context
            val viewModel = values[1] as AdViewModel
            (values[5] as FocusManager).clearFocus()
            try {
                viewModel.updateDate(
                    ((values[6] as MutableState<Any?>).value as String).toInt(),
                    ((values[7] as MutableState<Any?>).value as String).toInt(),
                    ((values[8] as MutableState<Any?>).value as String).toInt(),
                    (values[2] as Array<String>).toList(),
                    (values[3] as Array<String>).toList(),
                )
                if (isFeatureVisible((values[9] as State<*>).value as Boolean, (values[10] as State<*>).value as Boolean, PremiumFeature.ADS)) {
                    viewModel.showInterstitial(values[4] as Activity)
                }
            } catch (e: Exception) {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            val context = values[5] as Context
            (values[4] as FocusManager).clearFocus()
            val result = values[10] as MutableState<Any?>
            try {
                val fortnightDay = (values[9] as MutableState<Any?>).value as String
                result.value = when ((values[6] as f1).intValue) {
                    0 -> fortnightDay.toInt().toString()
                    1 -> "15"
                    2 -> (15 + fortnightDay.toInt()).toString()
                    else -> "30"
                }
                (values[1] as (String, String, String, List<String>, List<String>) -> Unit)(
                    (values[8] as MutableState<Any?>).value as String,
                    (values[7] as f1).intValue.toString(),
                    result.value as String,
                    values[2] as List<String>,
                    values[3] as List<String>,
                )
                (values[0] as () -> Unit)()
            } catch (e: Exception) {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
        }
        return Unit
    }
}
