/*
 * Handles several unrelated broadcasts in one receiver, choosing the behavior by kind and casting
 * target to the type that kind expects. Kind 0 stores the current date and updates three widget
 * providers. Kind 1 hands off to its target, and kind 2 maps power, battery or storage actions to
 * d(true) or d(false) depending on the target's h. Any other kind, including the 3 set by the
 * secondary constructor, handles two measurement actions with a j1_2 target. A target of the wrong
 * type for its kind fails with ClassCastException.
 */
package app.di

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.picker.CalendarWidgetUtils
import com.obdenix.widget.CalendarWidgetProvider
import com.google.android.gms.internal.measurement.zzqp
import com.dallavex.calendar2020.MyanmarCalendarApplication
import com.obdenix.widget.FirstSimpleWidgetProvider
import com.obdenix.widget.PillWidgetProvider
import java.time.LocalDate
import l8.a0_2
import vk.l0_2
import yb.b0_2
import yb.j1_2
import timber.log.Timber

class SystemEventReceiver(val target: Any, val kind: Int) : BroadcastReceiver() {

    constructor(target: j1_2) : this(target, 3)

    override fun onReceive(context: Context?, intent: Intent?) {
        when (this.kind) {
            0 -> {
                // Read once, so that the comparison and the stored value below use the same day.
                val date = LocalDate.now()
                val tag = "timeChange"
                val log = "time changed"
                val logger = Timber.Forest
                // Timber's tag() applies only to the next log call, so it must stay right before
                // d().
                logger.tag(tag)
                logger.d(log)

                val app = target as MyanmarCalendarApplication
                val currentFlow = app.currentDate
                // Refresh the widgets only when the date really changed
                if (date != currentFlow.value) {
                    // Storing the new date first means a repeat broadcast on the same day compares
                    // equal and sends no further widget updates.
                    currentFlow.value = date
                    val mAppContext = app.applicationContext

                    CalendarWidgetUtils.sendWidgetUpdate(mAppContext, FirstSimpleWidgetProvider::class.java)
                    CalendarWidgetUtils.sendWidgetUpdate(mAppContext, PillWidgetProvider::class.java)
                    CalendarWidgetUtils.sendWidgetUpdate(mAppContext, CalendarWidgetProvider::class.java)
                }
            }
            1 -> {
                val source = target as c3.b_2
                // The intent is not read here; all handling is left to the target.
                source.j()
            }
            2 -> {
                val source = target as r8.a_2
                // The target's h selects which action family is checked: 0 for power, 1 for
                // battery, anything else for storage.
                when (source.h) {
                    0 -> {
                        // A null intent throws at !!, while a null action returns before anything
                        // is logged.
                        val action = intent!!.action ?: return
                        val tag = r8.b_2.a
                        val log = "Received $action"
                        a0_2.e().a(tag, log)
                        // Power connected or CHARGING calls d(true), power disconnected or
                        // DISCHARGING calls d(false); any other action is logged and then ignored.
                        when (action) {
                            Intent.ACTION_POWER_CONNECTED, "android.os.action.CHARGING" -> {
                                source.d(true)
                            }
                            Intent.ACTION_POWER_DISCONNECTED, "android.os.action.DISCHARGING" -> {
                                source.d(false)
                            }
                        }
                    }
                    1 -> {
                        if (intent!!.action == null) {
                            return
                        }
                        val tag = r8.c_2.a
                        val log = "Received ${intent.action}"
                        a0_2.e().a(tag, log)
                        val action = intent.action
                        if (action != null) {
                            // The hashCode switch narrows the case and the string comparison
                            // confirms it, so another action with the same hash falls through
                            // untouched; BATTERY_OKAY gives d(true) and BATTERY_LOW gives
                            // d(false).
                            when (action.hashCode()) {
                                -1980154005 -> {
                                    if (action == "android.intent.action.BATTERY_OKAY") {
                                        source.d(true)
                                    }
                                }
                                490310653 -> {
                                    if (action == "android.intent.action.BATTERY_LOW") {
                                        source.d(false)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        if (intent!!.action == null) {
                            return
                        }
                        val tag = r8.i_2.a
                        val log = "Received ${intent.action}"
                        a0_2.e().a(tag, log)
                        val action = intent.action
                        if (action != null) {
                            // Uses the same hash-then-equals match: storage low gives d(false) and
                            // storage OK gives d(true).
                            when (action.hashCode()) {
                                -1181163412 -> {
                                    if (action == "android.intent.action.DEVICE_STORAGE_LOW") {
                                        source.d(false)
                                    }
                                }
                                -730838620 -> {
                                    if (action == "android.intent.action.DEVICE_STORAGE_OK") {
                                        source.d(true)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val source = target as j1_2
                // A null intent and a null action are each reported through logger.i and end the
                // call with no further work.
                if (intent == null) {
                    val logger = source.f
                    j1_2.m(logger)
                    val channel = logger.i
                    channel.a("App receiver called with null intent")
                    return
                }
                val action = intent.action
                if (action == null) {
                    val logger = source.f
                    j1_2.m(logger)
                    val channel = logger.i
                    channel.a("App receiver called with null action")
                    return
                }
                // Each matched action returns from its branch, so only unmatched actions reach the
                // unknown-action report at the end.
                when (action) {
                    "com.google.android.gms.measurement.TRIGGERS_AVAILABLE" -> {
                        zzqp.zza()
                        // If source.d.E(null, b0_2.Q0) is false, this action is dropped without
                        // any log; otherwise it is logged on logger.n and l0_2 with 21 is passed
                        // to scheduler.D.
                        if (!source.d.E(null, b0_2.Q0)) {
                            return
                        }
                        val logger = source.f
                        j1_2.m(logger)
                        val channel = logger.n
                        channel.a("App receiver notified triggers are available")
                        val scheduler = source.g
                        j1_2.m(scheduler)
                        scheduler.D(l0_2(source, 21))
                        return
                    }
                    "com.google.android.gms.measurement.BATCHES_AVAILABLE" -> {
                        // Unlike the triggers case there is no flag check here, and l0_2 gets 20
                        // instead of 21.
                        val logger = source.f
                        j1_2.m(logger)
                        val channel = logger.n
                        channel.a("[sgtm] App Receiver notified batches are available")
                        val scheduler = source.g
                        j1_2.m(scheduler)
                        scheduler.D(l0_2(source, 20))
                        return
                    }
                }
                val logger = source.f
                j1_2.m(logger)
                val channel = logger.i
                channel.a("App receiver called with unknown action")
            }
        }
    }
}
