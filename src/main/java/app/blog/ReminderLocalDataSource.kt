package app.blog

import android.content.Context

/** The blog repository's local side on this device: the application context it works in. */
class ReminderLocalDataSource(val context: Context)
