package app.reminders

import android.content.Context
import javax.inject.Inject

/** Bound by SwitchingProvider (id 10); no caller reads a member of it. */
class NotificationHelper @Inject constructor(val context: Context)
