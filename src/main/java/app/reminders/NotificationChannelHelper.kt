package app.reminders

import android.content.Context
import javax.inject.Inject

/** Bound by SwitchingProvider (id 22); no caller reads a member of it. */
class NotificationChannelHelper @Inject constructor(val context: Context)
