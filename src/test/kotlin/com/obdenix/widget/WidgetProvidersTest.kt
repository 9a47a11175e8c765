/*
 * Robolectric tests that create the calendar-month, simple and pill widgets through the shadow
 * AppWidgetManager and check their drawn views against dates computed independently in the test.
 * Creating a widget runs its provider's update, so any colour preference must be committed before
 * `createWidget`. The alarm test then follows the simple widget's alarm through its whole cycle:
 * armed at creation, fired to redraw and re-arm, and cancelled on disable.
 */
package com.obdenix.widget

import android.app.AlarmManager
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dallavex.calendar2020.R
import dn.e_2
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import mmcalendar.MyanmarCalendar
import mmcalendar.MyanmarZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAppWidgetManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetProvidersTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * `createWidget` instantiates the provider and runs its update for the new id, and
     * `getViewFor` returns the view with the provider's RemoteViews applied.
     */
    private val widgets: ShadowAppWidgetManager = shadowOf(AppWidgetManager.getInstance(context))
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))

    // The settings screen's colour preference lives in the default shared preferences.
    private fun settings() = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    /**
     * The `!!` makes a missing id fail the test with an exception instead of yielding null.
     */
    private fun <T : View> View.at(id: Int): T = findViewById<T>(id)!!
    private fun text(root: View, id: Int) = root.at<TextView>(id).text.toString()

    // The simple widget's line: year, month and phase, and the fortnight day except at full and new moon.
    private fun myanmarDateLine(date: e_2) =
        if (date.moonPhase % 2 == 0) date.format("y k၊ Mp f r") else date.format("y k၊ Mp")

    @Test
    fun theMonthWidgetDrawsTheEnginesMonthWithTodayMarkedAndTheMoonSymbols() {
        val view = widgets.getViewFor(widgets.createWidget(CalendarWidgetProvider::class.java, R.layout.calendar_widget_layout))
        // The expected date is taken in `MyanmarZone.ZONE_ID`, while the simple and pill tests use
        // the system zone.
        val today = e_2.fromDateTime(LocalDateTime.now(MyanmarZone.ZONE_ID))

        assertEquals(today.monthName(2) + "လ၊ " + MyanmarCalendar.formatYear(2, today.year) + "-ခု", text(view, R.id.month_year_text))
        val rows = view.at<ViewGroup>(R.id.calendar_days_container)
        // Flattens the grid in reading order, so a cell's index is row * 7 + column, and each
        // cell's first child is the view holding `day_text`.
        val cells = (0 until rows.childCount).flatMap { r ->
            val row = rows.getChildAt(r) as ViewGroup
            (0 until 7).map { c -> (row.getChildAt(c) as ViewGroup).getChildAt(0)!! }
        }
        // Trimming the blank padding before day 1 and after the last day leaves one entry per day
        // of the month.
        val days = cells.map { text(it, R.id.day_text) }.dropWhile { it.isEmpty() }.dropLastWhile { it.isEmpty() }
        assertEquals(today.daysInMonth, days.size)
        assertEquals("၁", days[0])
        // Index 14 is day 15, the full moon, shown as the open circle; day 16 restarts the count
        // at 1, and the last day shows the filled circle.
        assertEquals("○", days[14])
        assertEquals("၁", days[15])
        assertEquals("●", days.last())
        // The first day falls on its weekday's column (0 is Sunday).
        val first = MyanmarCalendar.jdnToLocalDate(MyanmarCalendar.toJulianDay(today.year, today.month, 1).toInt())
        // `dayOfWeek.value` runs 1 (Monday) to 7 (Sunday), so `% 7` maps Sunday to 0; a Wednesday
        // start puts day 1 in cell 3.
        assertEquals(first.dayOfWeek.value % 7, cells.indexOfFirst { text(it, R.id.day_text).isNotEmpty() })

        val marked = cells.filter { it.at<View>(R.id.current_day_background).visibility == View.VISIBLE }
        assertEquals(1, marked.size)
        // Phase 1 expects the open circle and phase 3 the filled one; any other phase expects the
        // fortnight-day number.
        val expected = when (today.moonPhase) {
            1 -> "○"
            3 -> "●"
            else -> today.format("f")
        }
        assertEquals(expected, text(marked[0], R.id.day_text))
        // With day 1 in cell 3, today on the 10th must sit in cell 12: 12 - 3 + 1 = 10.
        assertEquals(today.dayOfMonth, cells.indexOf(marked[0]) - cells.indexOfFirst { text(it, R.id.day_text).isNotEmpty() } + 1)
    }

    @Test
    fun theSimpleWidgetShowsTodaysMyanmarDateInTheColourTheSettingsChose() {
        // The ARGB literal is a Long above Int's range, so `toInt()` keeps the same bits as a
        // negative Int. `commit()` writes synchronously, so the value is already stored when the
        // provider draws during `createWidget`.
        settings().edit().putInt("widgetColorPreference", 0xFFFF9800.toInt()).commit()
        val id = widgets.createWidget(FirstSimpleWidgetProvider::class.java, R.layout.first_simple_appwidget)
        val line = widgets.getViewFor(id).at<TextView>(R.id.date_txt)
        assertEquals(myanmarDateLine(e_2.fromDateTime(LocalDateTime.now())), line.text.toString())
        assertEquals(0xFFFF9800.toInt(), line.currentTextColor)
    }

    @Test
    fun thePillWidgetShowsTheMyanmarDateWithTheBurmeseAndEnglishWeekdayMonthAndDay() {
        val view = widgets.getViewFor(widgets.createWidget(PillWidgetProvider::class.java, R.layout.pill_shaped_appwidget))
        val now = LocalDate.now()
        // The date is built from the start of the current day, not from the current time.
        assertEquals(myanmarDateLine(e_2.fromDateTime(now.atStartOfDay())), text(view, R.id.mm_date_txt))
        assertEquals(e_2.fromDateTime(now.atStartOfDay()).format("E"), text(view, R.id.engDayInMM))
        // `monthValue` runs 1 to 12, so January reads index 0 of the array.
        assertEquals(context.resources.getStringArray(R.array.eng_months_short)[now.monthValue - 1], text(view, R.id.engMonth))
        assertEquals(now.dayOfMonth.toString(), text(view, R.id.engDayNum))
        // The enum name is upper case, so Monday expects "MON".
        assertEquals(now.dayOfWeek.name.take(3), text(view, R.id.engWeekday))
    }

    /**
     * Keeps only the alarms whose PendingIntent targets the simple provider, so alarms armed by
     * the other providers don't affect the counts.
     */
    private fun simpleAlarms() = alarms.scheduledAlarms.filter {
        shadowOf(it.operation).savedIntent.component!!.className == FirstSimpleWidgetProvider::class.java.name
    }

    @Test
    fun enablingArmsTheMidnightAlarmWhoseBroadcastRedrawsAndDisablingCancelsIt() {
        // Set before the widget is created, because its alarm is armed during creation and must be
        // exact.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val id = widgets.createWidget(FirstSimpleWidgetProvider::class.java, R.layout.first_simple_appwidget)
        val alarm = simpleAlarms().single()
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.windowLengthMs)
        assertEquals("com.shweyetswel.MIDNIGHT_UPDATE", shadowOf(alarm.operation).savedIntent.action)
        // The next local midnight in the system zone: a run at 15:00 on any day expects 00:00 of
        // the following day, in epoch milliseconds.
        val midnight = LocalDate.now().plusDays(1).atTime(LocalTime.MIDNIGHT).atZone(ZoneId.systemDefault())
        assertEquals(midnight.toInstant().toEpochMilli(), alarm.triggerAtTime)
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)

        // No colour chosen yet: white.
        assertEquals(0xFFFFFFFF.toInt(), widgets.getViewFor(id).at<TextView>(R.id.date_txt).currentTextColor)
        // The colour changes only after the first draw, so the later assertion proves that the
        // alarm's broadcast redrew the widget.
        settings().edit().putInt("widgetColorPreference", 0xFF00FF00.toInt()).commit()
        alarms.fireAlarm(alarm)
        // `fireAlarm` posts the broadcast; idling the main looper delivers it before the view is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0xFF00FF00.toInt(), widgets.getViewFor(id).at<TextView>(R.id.date_txt).currentTextColor)
        // The redraw arms the next midnight. (Robolectric hands the broadcast to every receiver of
        // the action, so the other providers arm theirs too.)
        assertEquals(1, simpleAlarms().size)

        // Delivers the disable action directly to the provider, as when its last widget is
        // removed; afterwards no simple-widget alarm may remain.
        widgets.getAppWidgetProviderFor(id).onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED))
        assertTrue(simpleAlarms().isEmpty())
    }
}
