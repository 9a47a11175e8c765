/*
 * Shows today's Myanmar date as one coloured line of text in each widget of this provider, using
 * the same midnight alarm pattern. onEnabled and onDisabled schedule and cancel the alarm, and the
 * custom midnight action reruns onUpdate for all widget ids. onUpdate reschedules the alarm after
 * drawing.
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
import prefs.WidgetPrefs

class FirstSimpleWidgetProvider : AppWidgetProvider() {

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        CompatUtils.cancelMidnightAlarm(context, FirstSimpleWidgetProvider::class.java)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        CompatUtils.scheduleMidnightAlarm(context, FirstSimpleWidgetProvider::class.java)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == "com.shweyetswel.MIDNIGHT_UPDATE") {
            val manager = AppWidgetManager.getInstance(context)
            val ids =
                manager.getAppWidgetIds(ComponentName(context, FirstSimpleWidgetProvider::class.java))
            onUpdate(context, manager, ids)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (widgetId in appWidgetIds) {
            val pendingIntent = openAppPendingIntent(context)
            val views = RemoteViews(context.packageName, R.layout.first_simple_appwidget)

            // Only the date text is tappable; a tap opens the app through the shared pending
            // intent helper.
            views.setOnClickPendingIntent(R.id.date_txt, pendingIntent)

            val mmCal = getMyanmarCalendar()
            views.setTextViewText(R.id.date_txt, formatDateText(mmCal, context))
            val pref = context.getSharedPreferences(WidgetPrefs.prefsName(context), Context.MODE_PRIVATE)
            // The text colour comes from the widgetColorPreference int in the WidgetPrefs file.
            // When that value is unset, -1 is used, which as an ARGB colour int is opaque white.
            views.setTextColor(R.id.date_txt, pref.getInt("widgetColorPreference", -1))


            appWidgetManager.updateAppWidget(widgetId, views)
        }
        CompatUtils.scheduleMidnightAlarm(context, FirstSimpleWidgetProvider::class.java)
    }
}
