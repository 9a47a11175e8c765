/*
 * Holds the texts a date-conversion screen shows and the interstitial ad it can display.
 * updateDate turns a Gregorian year, month and day into two texts: dateText in Gregorian form with
 * an English weekday, and messageText in Myanmar form with a Myanmar weekday. convertMy2EngDate
 * goes the other way by finding the Gregorian date first and then calling updateDate, so both
 * paths write the same two flows. The app container's pro state is exposed both as isPremium and
 * as purchaseStatus for the ad manager interface. interstitialAd is lateinit, so it must be
 * assigned before showInterstitial runs.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import android.app.Activity
import androidx.lifecycle.ViewModel
import app.calendar.support.formatMyanmarDay
import app.calendar.support.formatMyanmarMonth
import app.calendar.support.toMyanmarDate
import ads.InterstitialAdManager
import app.core2.Dispatcher2
import com.applovin.mediation.ads.MaxInterstitialAd
import app.container.AppContainer
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mmcalendar.MyanmarCalendar
import timber.log.Timber
import app.home.CombinedFlow

class AdViewModel(
    scopeFactory: Dispatcher2,
    appContainer: AppContainer
) : ViewModel(), InterstitialAdManager {
    override val tag = "javaClass"
    /**
     * Both start empty and are written only by updateDate, which sets dateText before messageText.
     */
    val messageText = MutableStateFlow("")
    val dateText = MutableStateFlow("")


    val weekDays: MutableStateFlow<List<String>> = appContainer.weekDays as MutableStateFlow<List<String>>
    val scope: CombinedFlow = scopeFactory.observeSource()
    /** The pro state that the converter's ad gate reads beside [scope]. */
    val isPremium: StateFlow<Boolean> = appContainer.proState

    /**
     * Same flow as isPremium, widened to a nullable Boolean to fit the ad manager interface.
     */
    override val purchaseStatus: Flow<Boolean?> = isPremium

    @Suppress("UNCHECKED_CAST")
    override val subscriptionStatus get() = scope as Flow<Boolean?>
    val observer = Dispatcher2(this, 11)

    /**
     * Weekday names are picked by DayOfWeek.ordinal, which runs from Monday = 0 to Sunday = 6, so
     * both lists need at least seven entries in that order; a Monday takes index 0 and a Sunday
     * index 6.
     */
    fun updateDate(
        year: Int,
        month: Int,
        day: Int,
        engWeekDayArray: List<String>,
        mmWeekDayArray: List<String>
    ) {
        // Any failure inside is printed and rethrown as a plain Exception with the message
        // "Invalid date", so callers lose the original type. Such failures include LocalDate.of
        // rejecting month 13 or the 31st of April, or a weekday list shorter than seven.
        try {
            val gregorianDate = LocalDate.of(year, month, day)
            val myanmarDate = toMyanmarDate(gregorianDate)
            val myanmarDayWord = gregorianDate.formatMyanmarDay()


            // Day and month are not zero-padded, so the 5th of March starts as 5/3/ and then the
            // year.
            dateText.value =
                "${gregorianDate.dayOfMonth}/${gregorianDate.monthValue}/${gregorianDate.year} ${
                    engWeekDayArray[gregorianDate.dayOfWeek.ordinal]
                }"
            messageText.value =
                "${
                    myanmarDate.format("y-k, ")
                }${myanmarDate.formatMyanmarMonth()}${myanmarDate.format("p")}${myanmarDayWord}ရက်၊ ${
                    mmWeekDayArray[gregorianDate.dayOfWeek.ordinal]
                }။"

        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception("Invalid date")
        }
    }

    /**
     * The way back: Myanmar year, month (0 First Waso .. 14 Late Kason, as my_months lists them)
     * and day of the month, all in Latin digits, shown as [updateDate] shows a Gregorian date. A day
     * past the month's end (the new moon of a 29-day month) is its last day.
     */
    fun convertMy2EngDate(year: String, month: String, day: String, engWeekDayArray: List<String>, mmWeekDayArray: List<String>) {
        // Day 1 of the given Myanmar month becomes a Julian day number. The month's length is then
        // read by converting that day to Gregorian and back to a Myanmar date.
        val firstDay = MyanmarCalendar.toJulianDay(year.toInt(), month.toInt(), 1)
        val first = MyanmarCalendar.julianToWestern(firstDay, 0.0, 1)
        val monthLength = toMyanmarDate(LocalDate.of(first.year, first.month, first.day)).monthLength
        // The day is clamped to monthLength and added as an offset from day 1, so in a 29-day
        // month day 30 becomes firstDay + 28. A non-numeric string makes toInt throw before any
        // flow changes.
        val western = MyanmarCalendar.julianToWestern(firstDay + minOf(day.toInt(), monthLength) - 1, 0.0, 1)
        updateDate(western.year, western.month, western.day, engWeekDayArray, mmWeekDayArray)
    }

    fun showInterstitial(activity: Activity) {
        // A Timber tag applies only to the next log call, so it is set right before the log line.
        Timber.tag(tag)
        Timber.d("is Ad ready: ${interstitialAd.isReady()}")


        // When the ad is not ready, nothing happens beyond the debug log.
        if (interstitialAd.isReady()) interstitialAd.showAd(activity)
    }

    override var retryDelay = 0.0
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var interstitialAd: MaxInterstitialAd


}
