/*
 * Backs the home calendar screen. In init it builds flows from DataStore preferences, the theme
 * repository and two database tables, combines five of them through CombinedFlow case 6, and
 * exposes the result as sharedState. It also launches HomeLoader and the holidays collector on
 * viewModelScope, so they are cancelled when the view model is cleared. A date change stores
 * selectedDate, then refreshDayState fills uiState in two steps: the day's events at once, then
 * the Myanmar calendar fields through DateDetailUpdater. The companion holds static helpers for
 * formatting Myanmar dates, checking holidays and checking the saved-date prompt, and it can reach
 * the private calendarRepository.
 */
package app.home

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.h0_2
import androidx.lifecycle.viewModelScope
import drawing.TaggedDelegate
import app.badge.DataStoreHolder
import app.badge.ImageStorage
import app.badge.PreferenceUpdater
import app.badge.PreferencesRepository
import app.badge.ProtoUpdateLambda
import app.calendar.CalendarDay
import app.calendar.support.englishToMyanmarNumerals
import app.calendar.support.myanmarToEnglishNumerals
import androidx.sqlite.SQLiteConnection
import app.calendar2.DispatchFunction
import app.calendar2.MemorableDayDao
import app.calendar2.MemorableDayDaoImpl
import app.calendar2.NotificationDao
import app.calendar4.OnCalendarDaySelected
import app.container.AppContainer
import app.core2.Dispatcher2
import ads.InterstitialAdManager
import app.database.queries.DbQueryFunction
import app.dispatch.SerializerFactory
import coroutine.SuspendTask
import kotlinx.coroutines.CoroutineScope
import app.model.AdType
import app.enums.CountryCode
import app.format.MonthNames
import app.markers.DayMarkerFilter
import app.model.DayMark
import app.model.DayMarkType
import app.model.DayMarker
import app.model.PublicHoliday
import app.picker.ThaiHolidays
import app.security.KeystoreCipher
import app.settings.FlowCollectorWrapper
import app.state.AppStateHolder
import app.text.DayDescription
import com.applovin.mediation.ads.MaxInterstitialAd
import com.dallavex.calendar2020.R
import kotlinx.coroutines.channels.Channel
import app.calendar.support.DispatchingFunction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import timber.log.Timber

/**
 * Only the theme and calendar repositories and the app container are kept as fields; several other
 * arguments are read only in init to build flows.
 */
class HomeViewModel(
    stateHolder: AppStateHolder,      // 0
    dispatcher: Dispatcher2,             // 1
    calendarThemeRepository: ImageStorage,         // 2
    preferenceRepository: DataStoreHolder,        // 3
    calendarRepository: PreferencesRepository,         // 4
    memorableDayDao: MemorableDayDao,        // 5
    notificationDao: NotificationDao,          // 6
    sessionDispatcher: Dispatcher2,        // 7
    appContainer: AppContainer,          // 8
    cipher: KeystoreCipher           // 9
) : ViewModel(), InterstitialAdManager {

    internal val calendarThemeRepository: ImageStorage

    /**
     * Kept private but read by the companion's isSelectedDateRecorded through the view model it is
     * passed.
     */
    private val calendarRepository: PreferencesRepository

    internal val appSettings: AppContainer

    /**
     * Used as the Timber tag in showInterstitialAd and returned as tag.
     */
    private val logTag: String

    /**
     * The same object as the container's state, not a copy, so writes through either reference are
     * seen by both.
     */
    val dataState: MutableStateFlow<Any?>

    val combinedFlow: CombinedFlow

    /**
     * An unchecked cast over dataState; it only works for readers if every value is a Boolean or
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    override val purchaseStatus get() = dataState as Flow<Boolean?>

    @Suppress("UNCHECKED_CAST")
    override val subscriptionStatus get() = combinedFlow as Flow<Boolean?>

    /**
     * Writers go through update in refreshDayState; screens read readOnlyUiState, a read-only view
     * of the same flow.
     */
    val uiState: MutableStateFlow<DateDetail>

    val readOnlyUiState: StateFlow<DateDetail>

    val sharedState: StateFlow<Any?>

    val notesFlow: FlowCollectorWrapper

    /**
     * Channel() with no capacity is a rendezvous channel, so each send suspends until a receiver
     * takes the value.
     */
    internal val eventChannel: Channel<Any?>

    val updateChannel: Channel<Any?>

    /**
     * Compose state that starts false.
     */
    val isLoading: MutableState<Boolean>

    val holidaysFlow: FlowCollectorWrapper

    /**
     * The date refreshDayState works on; it starts as today and onDateChanged replaces it.
     */
    internal var selectedDate: LocalDate

    /**
     * Must be assigned before refreshDayState runs, because that method reads it twice and a
     * lateinit read before assignment throws.
     */
    lateinit var dayMarkers: List<DayMarker>

    /**
     * Must be assigned before showInterstitialAd is called, for the same lateinit reason.
     */
    override lateinit var interstitialAd: MaxInterstitialAd

    var adPrice = 0.0

    // The interstitial's listener (BackgroundSuspendLambda case 2) logs under the view model's tag
    // and counts the failed loads in adPrice.
    val adListener = Dispatcher2(this, 11)
    override val tag: String get() = logTag
    /**
     * Reads and writes adPrice, so retryDelay and adPrice are the one stored value.
     */
    override var retryDelay: Double
        get() = adPrice
        set(value) {
            adPrice = value
        }

    val notificationFlow: Flow<*>

    /**
     * Both lazies create their values on first access; selectedDayState and liveDataObs cast those
     * values on every read.
     */
    val tabState: Lazy<Any?>

    val liveData: Lazy<Any?>

    val taggedDelegate: TaggedDelegate

    init {
        this.calendarThemeRepository = calendarThemeRepository
        this.calendarRepository = calendarRepository
        this.appSettings = appContainer
        viewModelScope.launch { HomeLoader(0, this@HomeViewModel).load() }
        this.logTag = "javaClass"
        this.dataState = appContainer.state as MutableStateFlow<Any?>
        this.combinedFlow = sessionDispatcher.observeSource()
        // Starts with empty strings, empty lists and zero counts until refreshDayState and
        // DateDetailUpdater fill the fields.
        this.uiState = MutableStateFlow(
            DateDetail(
                tharthanaYear = "", mmLongDate = "", engLongDate = "", yet = "",
                commemorationDay = "", dayDecoration = null, mmWeekDay = "", nagarhle = "",
                astroDay = "", holidays = emptyList(), engWeekDay = "", mmMonth = "",
                mmYear = "", mmMoonPhase = "", dayNote = "", birthdayEvent = "",
                anniversaryEvent = "", dayMarkers = emptyList(),
                noteCount = 0, birthdayCount = 0, anniversaryCount = 0
            )
        )
        this.readOnlyUiState = this.uiState.asStateFlow()
        val themeFlow = calendarThemeRepository.getThemeFlow()
        // FlowCollectorWrapper cases 9, 10, 11 and 12 each wrap a DataStore data flow. Three of
        // them share preferenceRepository's store, and each one collects that store separately.
        val memorialFlow = (stateHolder.preferences as DataStoreHolder).dataStore.data.let {
            FlowCollectorWrapper(it, 10)
        }
        val memorableDayDaoImpl = memorableDayDao as MemorableDayDaoImpl
        // A flow over the memorable_day table, with DbQueryFunction case 29 as its query.
        val eventMarkFlow = t2.c_2.n(
            memorableDayDaoImpl.database,
            arrayOf("memorable_day"),
            DbQueryFunction(memorableDayDaoImpl, 29)
        )
        val settingFlow = preferenceRepository.dataStore.data.let {
            FlowCollectorWrapper(it, 9)
        }
        val preferenceFlow = calendarRepository.preferencesFlow
        // combineTransform in CombinedFlow case 6 emits nothing until each of the five flows has
        // emitted once. ThemeCombineLambda receives their latest values in this array order, so
        // reordering the array changes what each slot holds.
        val combined = f7.y_2.m(
            CombinedFlow(
                6,
                arrayOf<Flow<*>>(themeFlow, memorialFlow, eventMarkFlow, settingFlow, preferenceFlow),
                ThemeCombineLambda(null)
            )
        )
        // The upstream stays active for 5 seconds after the last subscriber leaves, so brief gaps
        // such as rotation do not restart it. Subscribers see LoadingState until the first
        // combined value arrives.
        this.sharedState = CombinedFlow(0, combined, this).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            LoadingState,
        )
        this.notesFlow = preferenceRepository.dataStore.data.let {
            FlowCollectorWrapper(it, 11)
        }
        this.eventChannel = Channel()
        this.updateChannel = Channel()
        this.isLoading = mutableStateOf(false)
        this.holidaysFlow = preferenceRepository.dataStore.data.let {
            FlowCollectorWrapper(it, 12)
        }
        this.selectedDate = LocalDate.now()
        // A flow over the notification table, with DispatchFunction case 0 as its query.
        this.notificationFlow = t2.c_2.n(notificationDao.database, arrayOf("notification"), DispatchFunction<SQLiteConnection, Int>(0))
        this.tabState = lazy(SerializerFactory(26))
        this.liveData = lazy(SerializerFactory(27))
        this.taggedDelegate = TaggedDelegate(this, 8)
        viewModelScope.launch { HomeLoader(1, this@HomeViewModel).load() }
        // The holidays of the two years the public-holidays list shows go into the app container,
        // built again each time the Thai holidays setting changes.
        viewModelScope.launch {
            // Emissions are handled one at a time, because the block runs inside collect and
            // finishes before the next value is taken.
            holidaysFlow.collect {
                // The start date sits in a Ref.ObjectRef, so it is passed as a shared mutable box
                // rather than as a plain value.
                val holidaysFrom = kotlin.jvm.internal.Ref.ObjectRef<LocalDate>().apply { element = LocalDate.of(2025, 1, 1) }
                (androidx.lifecycle.o0_2(this@HomeViewModel, holidaysFrom, LocalDate.of(2026, 12, 31), null, 23) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
        this.selectedDate = LocalDate.now()
    }

    /**
     * selectedDate must be set first, because refreshDayState reads the field rather than taking
     * the date as an argument.
     */
    fun onDateChanged(changedDate: CalendarDay) {
        selectedDate = changedDate.date
        refreshDayState()
    }

    /**
     * Event fields go into uiState at once. The Myanmar date, day info, day number, moon phase,
     * festival mark and holidays computed here then go to DateDetailUpdater on a launched
     * coroutine, so they show up after the event fields.
     */
    fun refreshDayState() {

        val date = selectedDate

        val myanmarDate = toMyanmarDate(date)

        val dayInfo = dn.a_2.c(myanmarDate)

        val moonPhase = DayDescription.of(myanmarDate)

        // The Thai holiday, if any, comes first and the Myanmar holiday second, so that is the
        // list's order.
        val holidays = mutableListOf<PublicHoliday>()

        val publicHoliday = ThaiHolidays.holidayName(date)
        if (publicHoliday != null) {
            holidays.add(PublicHoliday(publicHoliday, date, CountryCode.THAILAND))
        }

        // Matches formatMyanmarDay except for its "၁" case. In the second branch the previous
        // day's b("f") is read as a number, raised by one and written back in Myanmar digits, so a
        // value of 14 becomes 15. A non-numeric value makes toInt throw NumberFormatException, and
        // nothing in this method catches it.
        val newDay = when {

            myanmarDate.b("p") == "လပြည့်" ->
                "၁၅"

            myanmarDate.b("p") == "လကွယ်" -> {

                val previousDay =
                    dn.e_2.e(date.year, date.monthValue, date.dayOfMonth - 1)

                val previousDayNumber = myanmarToEnglishNumerals(
                    previousDay.b("f")
                ).toInt() + 1

                englishToMyanmarNumerals(previousDayNumber.toString())
            }

            else ->
                myanmarDate.b("f")
        }

        // Only the first entry of this list is used.
        val holidayList =
            dn.c_2.e(myanmarDate)

        // An empty list makes first() throw NoSuchElementException, and a non-String first entry
        // throws ClassCastException. The catch handles both, so in either case no Myanmar holiday
        // is added.
        try {

            val myanmarHoliday =
                holidayList.first() as String

            // One specific name is swapped for another; any other name passes through unchanged.
            val holidayName =
                if (myanmarHoliday == "Myanmar နှစ်ဆန်း နေ့") {
                    "နှစ်ဆန်းတစ်ရက်နေ့"
                } else {
                    holidayList.first() as String
                }

            holidays.add(
                PublicHoliday(
                    holidayName,
                    date,
                    CountryCode.MYANMAR
                )
            )

        } catch (_: Exception) {
        }

        // Festival periods
        val condition = when {

            // isAfter and isBefore are both exclusive, so only the days strictly between each pair
            // of dates get the mark, and the first matching window wins.
            date.isAfter(LocalDate.of(2025, 3, 28)) &&
                    date.isBefore(LocalDate.of(2025, 4, 18)) -> {

                DayMark(DayMarkType.THINGYAN, R.drawable.thingyan24)
            }

            date.isAfter(LocalDate.of(2025, 10, 4)) &&
                    date.isBefore(LocalDate.of(2025, 10, 8)) -> {

                DayMark(
                    DayMarkType.THA_DIN_GYUT,
                    R.drawable.thadingyut
                )
            }

            else -> null
        }

        // Only markers on selectedDate are kept, then split by type into the three title lists.
        val events = DayMarkerFilter.markersOn(selectedDate, dayMarkers)

        val dayNote = events
            .filter { it.type == AdType.NOTE }
            .map { it.title }

        // holiday holds the BIRTHDAY titles and feeds birthdayEvent and birthdayCount.
        val holiday =
            events
                .filter { it.type == AdType.BIRTHDAY }
                .map { it.title }

        val anniversary =
            events
                .filter { it.type == AdType.ANNIVERSARY }
                .map { it.title }


        // update applies atomically and copy keeps every other field, which DateDetailUpdater fills
        // in later. Each count excludes the shown first title. Three notes give noteCount 2; none
        // give "" and -1.
        uiState.update { state ->

            state.copy(
                dayNote = if (dayNote.isNotEmpty()) {
                    dayNote.first().toString()
                } else "",
                birthdayEvent = if (holiday.isNotEmpty()) {
                    holiday.first().toString()
                } else "",
                anniversaryEvent = if (anniversary.isNotEmpty()) {
                    anniversary.first().toString()
                } else "",
                dayMarkers = dayMarkers,
                noteCount = dayNote.size - 1,
                birthdayCount = holiday.size - 1,
                anniversaryCount = anniversary.size - 1
            )
        }

        viewModelScope.launch {
            DateDetailUpdater(this@HomeViewModel, myanmarDate, dayInfo, newDay, moonPhase, condition, holidays).update()
        }
    }

    /**
     * Reading this getter forces liveData's lazy value to be created.
     */
    val liveDataObs: h0_2<LocalDate?>
        get() = liveData.value as h0_2<LocalDate?>

    /** The go-to-date dialog's visibility, the first lazy's state. */
    val selectedDayState: MutableState<Boolean>
        get() = tabState.value as MutableState<Boolean>

    /**
     * The event is handled by SuspendTask case 18 on viewModelScope, so this call returns without
     * waiting.
     */
    fun handleEvent(event: OnCalendarDaySelected) {
        viewModelScope.launch(block = SuspendTask(this, event, null, 18) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * When the ad is not ready, this only logs. Timber's tag applies to the next log call only.
     */
    fun showInterstitialAd(activity: Activity) {
        val logger = Timber.Forest
        logger.tag(logTag)
        logger.d("is Ad ready: ${interstitialAd.isReady}")

        if (interstitialAd.isReady) {
            interstitialAd.showAd(activity)
        }
    }

    companion object {

        // Stores the date flags, then reports whether the saved date lies exactly one week back
        @JvmStatic
        suspend fun isSelectedDateRecorded(
            viewModel: HomeViewModel,
            savedDate: String,
            dismissed: Boolean,
            startToday: Boolean,
            count: Int
        ): Boolean {

            // A private field, reachable here because the companion sits inside the class.
            val calendar = viewModel.calendarRepository

            val today = LocalDate.now()

            // LocalDate.toString gives ISO yyyy-MM-dd, so savedDate must be in that form to match.
            val isToday = savedDate == today.toString()

            // The isToday flag is written to dismissedToday on every call, even when the result
            // below is false.
            calendar.userPreferences.updateData(PreferenceUpdater(isToday, null, 2))

            // Only an empty savedDate stores a date: a week back, or today when startToday is set.
            // A non-empty savedDate is left unchanged.
            if (savedDate.isEmpty() && !startToday) {
                val weekAgo = today.minusDays(7L)
                calendar.userPreferences.updateData(ProtoUpdateLambda(weekAgo.toString(), null, 3))
            } else if (savedDate.isEmpty() && startToday) {
                calendar.userPreferences.updateData(ProtoUpdateLambda(today.toString(), null, 3))
            }
            // A count above 3 returns false, but only after the writes above have run.
            if (count > 3) {
                return false
            }
            // This compares the argument, not the stored value. An empty savedDate therefore
            // returns false in this call even though a week-back date was just written; it can
            // match on a later call.
            return savedDate == today.minusDays(7L).toString() && !dismissed
        }

        /**
         * Passes the Gregorian year, month (1 to 12) and day of month unchanged.
         */
        fun toMyanmarDate(date: LocalDate): dn.e_2 {
            return dn.e_2.e(
                date.year,
                date.monthValue,
                date.dayOfMonth
            )
        }

        /**
         * The cases are tried in order and the first match wins; the "၁" case drops the first
         * character of b("p f").
         */
        fun formatMyanmarDay(date: LocalDate): String {

            val myanmarDate =
                toMyanmarDate(date)

            return when {

                // Full moon
                myanmarDate.b("p") == "လပြည့်" ->
                    "၁၅"

                // New moon
                myanmarDate.b("p") == "လကွယ်" -> {

                    val previousDay =
                        dn.e_2.e(date.year, date.monthValue, date.dayOfMonth - 1)

                    val previousDayNumber =
                        myanmarToEnglishNumerals(
                            previousDay.b("f")
                        ).toInt() + 1

                    englishToMyanmarNumerals(previousDayNumber.toString())
                }

                myanmarDate.b("f") == "၁" ->
                    myanmarDate.b("p f").substring(1)

                else ->
                    myanmarDate.b("f")
            }
        }

        /**
         * Compares the b("y") values of the Gregorian month's first and last days. If they are
         * equal the result is "A-B Y"; if they differ it is "A Y1 - B Y2".
         */
        fun formatMonthRange(month: YearMonth): String {

            val endDate = month.atEndOfMonth()
            val startDate = month.atDay(1)

            val startYear =
                toMyanmarDate(startDate)
                    .b("y")

            val endYear =
                toMyanmarDate(endDate)
                    .b("y")

            return if (startYear == endYear) {

                MonthNames.monthName(toMyanmarDate(startDate)) +
                        "-" +
                        MonthNames.monthName(toMyanmarDate(endDate)) +
                        " " +
                        startYear

            } else {

                MonthNames.monthName(toMyanmarDate(startDate)) +
                        " " +
                        startYear +
                        " - " +
                        MonthNames.monthName(toMyanmarDate(endDate)) +
                        " " +
                        endYear
            }
        }

        /**
         * A Myanmar holiday always counts. A Thai holiday counts only when isPublicCalendarEnabled
         * is true. Every call logs under the "HomeTest" tag.
         */
        fun hasHoliday(
            date: LocalDate,
            isPublicCalendarEnabled: Boolean
        ): Boolean {

            val publicHoliday = ThaiHolidays.holidayName(date)

            val myanmarDate =
                toMyanmarDate(date)

            val myanmarHoliday = dn.c_2.e(myanmarDate).isNotEmpty()

            val logger = Timber.Forest
            logger.tag("HomeTest")
            logger.d("otherHoliday: $myanmarHoliday")

            return if (isPublicCalendarEnabled) {

                myanmarHoliday || publicHoliday != null

            } else {

                myanmarHoliday
            }
        }

        /**
         * b(1) is read only when a is above zero; otherwise the result is false.
         */
        fun isSabbath(date: LocalDate): Boolean {
            val dayInfo = dn.a_2.c(
                toMyanmarDate(date)
            )

            return if (dayInfo.a > 0) {
                dayInfo.b(1) == "Sabbath"
            } else {
                false
            }
        }

        /**
         * Uses the device's current date. It returns true only in December from day 18 on; every
         * other month gives false.
         */
        fun isEndOfYear(): Boolean {
            val today = LocalDate.now()

            if (today.month == Month.DECEMBER) {
                val dayOfMonth = today.dayOfMonth
                return 18 <= dayOfMonth && dayOfMonth < 32
            }

            return false
        }
    }
}
