package app.reminders

import android.content.Context

/** The daily-usage notification's context; LambdaHandler kind 11 fills its builder. */
class UsageNotifier(val context: Context)
