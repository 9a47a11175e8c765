/*
 * Draws the current Myanmar lunar month as a week grid in every widget of this provider, and
 * refreshes it when a custom midnight broadcast arrives. onEnabled and onDisabled schedule and
 * cancel the alarm for this class. onReceive turns the midnight action into an onUpdate pass over
 * all widget ids. onUpdate rebuilds each widget from fresh RemoteViews and then schedules the
 * alarm again. The weekday of lunar day 1 fixes the first grid column, and rows of seven cells are
 * nested into the days container.
 */
package com.obdenix.widget

import app.calendar.support.englishToMyanmarNumerals
import app.dispatch.CompatUtils
import app.lunar.MMDay
import app.lunar.MoonPhase
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.dallavex.calendar2020.R
import mmcalendar.MyanmarCalendar
import mmcalendar.MyanmarDate
import mmcalendar.MyanmarZone
import settings.AppSettings
import java.time.LocalDate
import java.time.LocalDateTime

class CalendarWidgetProvider : AppWidgetProvider() {

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        CompatUtils.cancelMidnightAlarm(context, CalendarWidgetProvider::class.java)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        CompatUtils.scheduleMidnightAlarm(context, CalendarWidgetProvider::class.java)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // super.onReceive handles the standard widget broadcasts; only this custom action string
        // is handled here, by rerunning onUpdate on every widget id of this provider.
        if (intent.action == "com.shweyetswel.MIDNIGHT_UPDATE") {
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(ComponentName(context, CalendarWidgetProvider::class.java))
            onUpdate(context, manager, ids)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val mmDate = MyanmarDate.fromDateTime(LocalDateTime.now(MyanmarZone.ZONE_ID))
            val mmYear = mmDate.year
            val views = RemoteViews(context.packageName, R.layout.calendar_widget_layout)

            // 1. Setup header (month name and year)
            // The settings are looked up, but the widget always uses format 2
            AppSettings.getInstance()
            val monthName = mmDate.formatMonthName(2)
            AppSettings.getInstance()
            val yearStr = MyanmarCalendar.formatYear(2, mmYear)
            views.setTextViewText(R.id.month_year_text, "${monthName}လ\u104a $yearStr-ခု")

            // 2. Clear previous dynamic rows
            views.removeAllViews(R.id.calendar_days_container)

            // 3. Logic to calculate dates
            val mmFirstDayJdn = MyanmarCalendar.toJulianDay(mmYear, mmDate.month, 1)
            // Only the weekday of this western date is used, to decide which column lunar day 1
            // falls in.
            val engMonthStart = MyanmarCalendar.fromJulianDay(mmFirstDayJdn, 2361222.0, 1)
            val localDate = LocalDate.of(engMonthStart.year, engMonthStart.month, engMonthStart.day)
            val calendarDay = localDate.dayOfWeek // 1 = Mon, 7 = Sun (DayOfWeek enum)
            
            // Mapping to 0-6 where 0 is Sunday
            val startDayIndex = (calendarDay.value % 7)
            val totalDaysInMonth = mmDate.daysInMonth
            // This is the ceiling of (leading blanks + days) / 7. A 30-day month starting on
            // Saturday gives (6 + 30 + 6) / 7 = 6 rows, and a 29-day month starting on Sunday
            // gives 35 / 7 = 5.
            val rowCount = (startDayIndex + totalDaysInMonth + 6) / 7

            // 4. Populate the needed week rows
            for (row in 0 until rowCount) {
                val rowView = RemoteViews(context.packageName, R.layout.calendar_week_row)
                
                for (col in 0 until 7) {
                    val cellIndex = (row * 7) + col
                    // With startDayIndex 3, columns 0 to 2 of row 0 get a dateNum of 0 or below
                    // and stay blank, and column 3 is day 1.
                    val dateNum = cellIndex - startDayIndex + 1
                    
                    val dayItemView = RemoteViews(context.packageName, R.layout.calendar_day_item)

                    if (dateNum in 1..totalDaysInMonth) {
                        // Determine the lunar day for this cell
                        val mmDateForCell: MMDay
                        // Day 15 becomes full moon, and the month's last day becomes new moon
                        // numbered dateNum minus 15. Other days above 15 are waning and counted
                        // from 1, and the rest are waxing. In a 30-day month, day 16 is waning 1
                        // and day 30 is new moon 15. The 15 branch is tested first.
                        when (dateNum) {
                            15 -> mmDateForCell = MMDay(
                                englishToMyanmarNumerals(dateNum.toString()),
                                dateNum,
                                MoonPhase.FULL_MOON
                            )
                            totalDaysInMonth -> mmDateForCell = MMDay(
                                englishToMyanmarNumerals((dateNum - 15).toString()),
                                dateNum - 15,
                                MoonPhase.NEW_MOON
                            )
                            else -> if (dateNum > 15) {
                                mmDateForCell = MMDay(
                                    englishToMyanmarNumerals((dateNum - 15).toString()),
                                    dateNum - 15,
                                    MoonPhase.WANING
                                )
                            } else {
                                mmDateForCell = MMDay(
                                    englishToMyanmarNumerals(dateNum.toString()),
                                    dateNum,
                                    MoonPhase.WAXING
                                )
                            }
                        }

                        // 5. Set text and today highlight
                        val isToday = (mmDate.fortNightDayValue == mmDateForCell.fortNightDayValue) && 
                                     (mmDate.moonPhase == mmDateForCell.moonPhase.ordinal)
                        // Full moon and new moon cells show the phase symbol instead of a numeral.
                        val displayText = when (mmDateForCell.moonPhase) {
                            MoonPhase.NEW_MOON -> mmDateForCell.moonPhase.symbol
                            MoonPhase.FULL_MOON -> mmDateForCell.moonPhase.symbol
                            else -> mmDateForCell.day
                        }
                        dayItemView.setTextViewText(R.id.day_text, displayText)
                        dayItemView.setViewVisibility(R.id.current_day_background, if (isToday) View.VISIBLE else View.GONE)
                    } else {
                        // Empty space for days outside the month
                        dayItemView.setTextViewText(R.id.day_text, "")
                        dayItemView.setViewVisibility(R.id.current_day_background, View.GONE)
                    }
                    rowView.addView(getDayIdByIndex(col), dayItemView)
                }
                views.addView(R.id.calendar_days_container, rowView)
            }

            val intent = Intent()
            intent.setClassName(context.packageName, "com.dallavex.calendar2020.ui.MainActivity")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Request code 0 with FLAG_UPDATE_CURRENT makes every widget share one PendingIntent,
            // and its intent is replaced on each pass.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.calendar_widget_root, pendingIntent)
            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
        // This runs once after all widgets are drawn, so every update pass, whether from the
        // system or from the midnight action, issues the schedule call again.
        CompatUtils.scheduleMidnightAlarm(context, CalendarWidgetProvider::class.java)
    }

    /**
     * Columns 0 to 6 map to the row's seven slots, and any other index falls back to day_0.
     */
    private fun getDayIdByIndex(index: Int): Int {
        return when (index) {
            0 -> R.id.day_0; 1 -> R.id.day_1; 2 -> R.id.day_2; 3 -> R.id.day_3
            4 -> R.id.day_4; 5 -> R.id.day_5; 6 -> R.id.day_6
            else -> R.id.day_0
        }
    }
}
