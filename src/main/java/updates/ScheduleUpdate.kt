package updates

import app.alarm2.Alarm
import app.alarm2.ReminderConfigBuilder
import app.alarm2.UserSettings
import app.model.BadgeType
import kotlin.coroutines.Continuation

/**
 * The settings update that saves the vow (androidx/lifecycle/o0_2 kind 9): its type, started at
 * [startedAt] (epoch milliseconds); the reminder's time of day stays as stored.
 */
class ScheduleUpdate(
    private val schedule: BadgeType,
    private val startedAt: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (UserSettings) -> UserSettings {
    override suspend fun invoke(input: UserSettings): UserSettings {
        val vow = Alarm.newBuilder()
            .setType(schedule.name)
            .setStartDate(startedAt)
            .setAlertTime(input.badeeVow.alertTime)
            .build()
        return (input.toBuilder() as ReminderConfigBuilder).setAlarm(vow).build()
    }
}
