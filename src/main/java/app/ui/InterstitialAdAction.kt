/*
 * One callable class runs one of four click handlers, chosen by the integer fixed at construction.
 * The first moves the home calendar to a picked date, the second shows an interstitial before
 * leaving a screen, and the other two show one after the caller's own click. Each constructor
 * stores its arguments in the untyped slots p1 to p4 in its own order, and invoke() casts them
 * back according to whenWhich. A slot's meaning therefore depends entirely on which constructor
 * filled it. Because the class implements () -> Unit, it fits anywhere a plain click lambda is
 * expected.
 */
package app.ui

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import app.premium.model.PremiumFeature as AdType
import app.alarm.BadeeViewModel
import calendar.CalendarMonthState
import app.home.HomeViewModel
import timber.log.Timber
import androidx.navigation.NavHostController as ScreenNavigator
import app.premium.isFeatureVisible
import app.ui3.MemorableDayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.YearMonth
import publicholidays.HolidayViewModel

/**
 * The primary constructor is private, so instances come only from the secondary constructors, and
 * each of them fixes the slot order that invoke() reads back.
 */
class InterstitialAdAction
    private constructor(private val whenWhich: Int,
                        private val myAdReady: State<Boolean>,
                        private val p1: Any,
                        private val p2: Any,
                        private val p3: Any,
                        private val p4: Any,
) : () -> Unit
{
    // Branch 0: the slots hold the view model, coroutine scope, years-loading flag and pager
    // state, in that order.
    constructor(homeViewModel: HomeViewModel,
                scope: CoroutineScope,
                is_years_loading: State<Boolean>,
                calendarMonthSetter: CalendarMonthState,
                myAdReady: MutableState<Boolean>,
    ) : this(0,
        myAdReady,
        homeViewModel,
        scope,
        is_years_loading,
        calendarMonthSetter
    )

    // Branch 1: the slots hold the view model, activity, navigator and holiday-loading flag, in
    // that order.
    constructor(viewModel: HolidayViewModel,
                activity: Activity,
                navigator: ScreenNavigator,
                myAdReady: MutableState<Boolean>,
                is_publicHolidayLoading: MutableState<Boolean>,
    ) : this(1,
        myAdReady,
        viewModel,
        activity,
        navigator,
        is_publicHolidayLoading
    )

    // whichFrom comes from the caller. A value of 2 reads viewModel as a BadeeViewModel, and
    // values outside 0 to 2 read it as a MemorableDayViewModel. The slot order here is onClick,
    // viewModel, loading flag, activity.
    constructor(onClick: () -> Unit,
                viewModel: ViewModel,
                activity: Activity,
                is_bade_loading: State<Boolean>,
                myAdReady: State<Boolean>,
                whichFrom: Int,
    ) : this(whichFrom,
        myAdReady,
        onClick,
        viewModel,
        is_bade_loading,
        activity
    )

    override fun invoke() {

        // Each branch must cast p1 to p4 in the order its constructor stored them. A mismatch
        // fails with ClassCastException when the action is invoked, not when it is built.
        when (whenWhich) {
            // After moving to the date, this branch sets myAdReady back to false.
            0 -> {
                val homeViewModel = p1 as HomeViewModel
                val scope = p2 as CoroutineScope
                val is_years_loading = p3 as State<Boolean>
                val calendarMonthSetter = p4 as CalendarMonthState

                // The date picked in the go-to-date dialog (liveDataObs) becomes the selected
                // date, today when none was picked; its day detail is rebuilt and the pager
                // scrolls to its month.
                homeViewModel.selectedDate = homeViewModel.liveDataObs.value ?: LocalDate.now()
                homeViewModel.refreshDayState()

                // scrollToMonth suspends, so it runs in the supplied scope. selectedDate has
                // already been updated when it is read, so a date picked in March scrolls to that
                // March's page.
                scope.launch {
                    calendarMonthSetter.scrollToMonth(YearMonth.from(homeViewModel.selectedDate))
                }
                (myAdReady as MutableState<Boolean>).value = false
            }

            1 -> {
                val viewModel = p1 as HolidayViewModel
                val activity = p2 as Activity
                val navigator = p3 as ScreenNavigator
                val is_publicHolidayLoading = p4 as State<Boolean>

                // Show the interstitial only when ads are allowed and it has loaded
                if (isFeatureVisible(myAdReady.value, is_publicHolidayLoading.value, AdType.ADS))
                {
                    // Timber.tag applies only to the next log call, which is why it comes directly
                    // before the readiness log.
                    Timber.tag(viewModel.tag)
                    val isReady = viewModel.interstitialAd.isReady
                    Timber.d("is Ad ready: $isReady")

                    // showAd is called only when the ad reports ready; otherwise navigation goes
                    // ahead with no ad.
                    if (viewModel.interstitialAd.isReady) {
                        viewModel.interstitialAd.showAd(activity)
                    }
                }

                // The pop runs whether or not an ad was shown, so the screen is always left. The
                // ad, when shown, comes before navigation.
                navigator.popBackStack()
            }

            2 -> {
                val onClick = p1 as () -> Unit
                val viewModel = p2 as BadeeViewModel
                val is_bade_loading = p3 as State<Boolean>
                val activity = p4 as Activity

                // Here the caller's own click runs first and the ad comes after, the reverse of
                // the holiday branch.
                onClick()

                if(isFeatureVisible(is_bade_loading.value, myAdReady.value, AdType.ADS))
                {
                    Timber.tag(viewModel.tag)
                    // interstitialAd is nullable on this view model. Readiness logs as null when
                    // there is no ad object, and the show check compares against true.
                    val isReady = viewModel.interstitialAd?.isReady
                    Timber.d("is Ad ready: $isReady")

                    if (viewModel.interstitialAd?.isReady == true) {
                        viewModel.interstitialAd?.showAd(activity)
                    }
                }
            }

            else -> {
                val onClick = p1 as () -> Unit
                val viewModel = p2 as MemorableDayViewModel
                val is_memday_loading = p3 as State<Boolean>
                val activity = p4 as Activity

                // This follows the same order as branch 2: the click runs first, then the optional
                // ad.
                onClick()

                if(isFeatureVisible(is_memday_loading.value, myAdReady.value, AdType.ADS))
                {
                    Timber.tag(viewModel.tag)
                    val isReady = viewModel.interstitialAd.isReady
                    Timber.d("is Ad ready: $isReady")

                    if (viewModel.interstitialAd.isReady) {
                        viewModel.interstitialAd.showAd(activity)
                    }
                }
            }
        }
    }
}
