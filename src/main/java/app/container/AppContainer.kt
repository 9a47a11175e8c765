package app.container

import app.badge.BillingManager
import app.core3.ProStatusHandler
import app.model.PublicHoliday
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app-wide holder of shared state. Pro starts off; only a confirmed purchase or code may
 * turn it on. Its other spellings (app.AppContainer, app.theme.AppContainer, app.di.AppContainer
 * ...) point here.
 */
class AppContainer() {
    val proState = MutableStateFlow(false)

    /** The pro state under the name the home and background view models read it by. */
    val state: MutableStateFlow<Boolean> get() = proState

    /** The billing manager it wraps, as AppComponent2.provideWrapper() and the injector build it. */
    lateinit var billingManager: BillingManager
        private set

    /** Turns the pro state off when the subscription check finds no purchase. */
    val proStatusHandler = ProStatusHandler(this)

    constructor(billingManager: BillingManager) : this() {
        this.billingManager = billingManager
    }

    /** The public holidays that the holidays list filters to its date range. */
    val holidays = MutableStateFlow<List<PublicHoliday>>(emptyList())

    /** The week-day names that the date converter reads. */
    val weekDays = MutableStateFlow<List<String>>(emptyList())

    /** The round mipmap of the launcher icon last chosen on the app-icon screen (0: none yet). */
    val store = MutableStateFlow(0)

    /** The app-wide state flow that the home and background view models take as theirs. */
    val state = MutableStateFlow<Any?>(null)
}
