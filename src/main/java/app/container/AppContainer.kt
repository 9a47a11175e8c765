package app.container

import androidx.datastore.core.DataStore
import app.alarm2.Alarm
import app.alarm2.ReminderConfigBuilder
import app.alarm2.TimeOfDay
import app.alarm2.UserSettings
import app.badge.BillingManager
import app.core3.ProStatusHandler
import app.model.BadgeType
import app.model.PublicHoliday
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app-wide holder of shared state. Pro starts off; only a confirmed purchase or code may
 * turn it on. Its other spellings (app.AppContainer, app.theme.AppContainer, app.di.AppContainer
 * ...) point here.
 */
class AppContainer() {
    val proState = MutableStateFlow(false)

    /** The pro state under the name the home, background and badee view models read it by. */
    val state: MutableStateFlow<Boolean> get() = proState

    /** The billing manager it wraps, as AppComponent2.provideWrapper() and the injector build it. */
    lateinit var billingManager: BillingManager
        private set

    /** Turns the pro state off when the subscription check finds no purchase. */
    val proStatusHandler = ProStatusHandler(this)

    constructor(billingManager: BillingManager) : this() {
        this.billingManager = billingManager
    }

    /** The settings proto that keeps the badee vow, as BindingFactory case 5 builds it. */
    lateinit var settings: DataStore<UserSettings>
        private set

    constructor(settings: DataStore<UserSettings>) : this() {
        this.settings = settings
    }

    /**
     * Stores the badee vow: its type, the start day (epoch millis of its start in this zone, 0 for
     * none) and the reminder's time of day (00:00 for none).
     */
    suspend fun scheduleAlarm(type: BadgeType?, startDate: LocalDate?, startTime: LocalTime?) {
        val alertTime = TimeOfDay.newBuilder().apply {
            setHour(startTime?.hour ?: 0)
            setMinute(startTime?.minute ?: 0)
        }.build()
        val vow = Alarm.newBuilder().apply {
            setType(type?.name ?: "")
            setStartDate(startDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: 0L)
            setAlertTime(alertTime)
        }.build()
        settings.updateData { (it.toBuilder() as ReminderConfigBuilder).apply { setAlarm(vow) }.build() }
    }

    /** The public holidays that the holidays list filters to its date range. */
    val holidays = MutableStateFlow<List<PublicHoliday>>(emptyList())

    /** The week-day names that the date converter reads. */
    val weekDays = MutableStateFlow<List<String>>(emptyList())

    /** The round mipmap of the launcher icon last chosen on the app-icon screen (0: none yet). */
    val store = MutableStateFlow(0)

}
