package c3

import app.badge.BadgeVow
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

/**
 * The badee vow reminder re-armed after boot (app/dispatch/SuspendTask kind 22): for each stored
 * vow with a type, start day and reminder time, while its days still run, the boot receiver's
 * scheduler sets the next reminder time from now under the vow reminder's id, 71430, with the
 * title and text the vow screen sets.
 */
class o3_2(private val scheduler: PrimaryAlarmSchedulerImp, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<BadgeVow> {
    override suspend fun emit(value: BadgeVow) {
        val type = value.type ?: return
        val startDate = value.startDate ?: return
        val time = value.localTime ?: return
        // The same end as the reminder's own re-arming: none once the vow's days are over.
        if (!LocalDate.now().isBefore(startDate.plusDays(type.days.toLong()))) return
        val now = LocalDateTime.now()
        // The first reminder is the day after the start day.
        var next = maxOf(LocalDate.now(), startDate.plusDays(1L)).atTime(time)
        if (!next.isAfter(now)) next = next.plusDays(1L)
        scheduler.cancelAlarmById(71430)
        scheduler.scheduleBadeeAlarm(
            next,
            71430,
            "\u1015\u102f\u1010\u102e\u1038\u1005\u102d\u1015\u103a\u1001\u103b\u102d\u1014\u103a",
            "\u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a\u101d\u1004\u103a\u1011\u102c\u1038\u1015\u102b\u101e\u100a\u103a\u104b"
        )
    }
}
