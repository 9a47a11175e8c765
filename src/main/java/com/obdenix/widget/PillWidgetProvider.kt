/*
 * Fills a pill-shaped widget with today's Myanmar date beside the western weekday, month and day
 * number, and keeps it current with the same midnight alarm pattern as the other providers.
 * onUpdate builds fresh RemoteViews for each widget, makes the whole pill open the app, and
 * reschedules the alarm after every pass. The western parts come from java.util.Calendar in the
 * device's default time zone.
 */
package com.obdenix.widget

import app.dispatch.CompatUtils
import app.picker.getMyanmarCalendar
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.dallavex.calendar2020.R
import widgetsupport.formatDateText
import widgetsupport.openAppPendingIntent
import java.util.Calendar

/**
 * Implementation of App Widget functionality.
 */
class PillWidgetProvider : AppWidgetProvider() {

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        CompatUtils.cancelMidnightAlarm(context, PillWidgetProvider::class.java)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        CompatUtils.scheduleMidnightAlarm(context, PillWidgetProvider::class.java)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == "com.shweyetswel.MIDNIGHT_UPDATE") {
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(ComponentName(context, PillWidgetProvider::class.java))
            onUpdate(context, manager, ids)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (widgetId in appWidgetIds) {
            val pendingIntent = openAppPendingIntent(context)
            val views = RemoteViews(context.packageName, R.layout.pill_shaped_appwidget)
            views.setOnClickPendingIntent(R.id.pill_widget_whole,pendingIntent)
            
            val mmCal = getMyanmarCalendar()
            views.setTextViewText(R.id.mm_date_txt, formatDateText(mmCal, context))

            // One Calendar snapshot feeds the Myanmar weekday name, the month and the day number,
            // so all three describe the same moment.
            val date = Calendar.getInstance()
            val day = date.get(Calendar.DAY_OF_WEEK)
            var engday = ""
            // Calendar.DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Each value gets a hard-coded
            // Myanmar weekday name, and engday stays empty only if none matches.
            when (day) {
                Calendar.SUNDAY -> engday = "တနင်္ဂနွေ"
                Calendar.MONDAY -> engday = "တနင်္လာ"
                Calendar.TUESDAY -> engday = "အင်္ဂါ"
                Calendar.WEDNESDAY -> engday = "ဗုဒ္ဓဟူး"
                Calendar.THURSDAY -> engday = "ကြာသပတေး"
                Calendar.FRIDAY -> engday = "\u101e\u1031\u102c\u1000\u103c\u102c"
                Calendar.SATURDAY -> engday = "စနေ"
            }

            val mmWeekDays = context.resources?.getStringArray(R.array.mm_weekdays_str_monday)
            views.setTextViewText(R.id.engDayInMM, engday)

            val mmm = context.resources?.getStringArray(R.array.eng_months_short)
            // Calendar.MONTH is zero-based, so eng_months_short must list January first and hold
            // twelve entries; for March the index is 2. If resources are null, null is passed as
            // the text.
            views.setTextViewText(R.id.engMonth, mmm?.get(date[Calendar.MONTH]))
            views.setTextViewText(R.id.engDayNum, date[Calendar.DAY_OF_MONTH].toString())

            val engWeekDays = context.resources?.getStringArray(R.array.eng_weekdays_str_monday)

            // Set day name (e.g., SUN, MON)
            engWeekDays?.let {
                views.setTextViewText(
                    R.id.engWeekday, when (day) {
                        Calendar.SUNDAY -> "SUN"
                        Calendar.MONDAY -> "MON"
                        Calendar.TUESDAY -> "TUE"
                        Calendar.WEDNESDAY -> "WED"
                        Calendar.THURSDAY -> "THU"
                        Calendar.FRIDAY -> "FRI"
                        Calendar.SATURDAY -> "SAT"
                        else -> ""
                    }
                )
            }
            appWidgetManager.updateAppWidget(widgetId, views)
        }
        CompatUtils.scheduleMidnightAlarm(context, PillWidgetProvider::class.java)
    }

}
