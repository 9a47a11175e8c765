package com.obdenix.core.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

/**
 * The success callback of a widget pin request (app/moon/MoonCalendarKt requestWidgetPin): the
 * launcher has placed the widget, and the provider draws it through its own update.
 */
class MyWidgetConfigureReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Toast.makeText(context, "Widget added", Toast.LENGTH_SHORT).show()
    }
}
