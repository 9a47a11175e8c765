// Stands in for androidx.work.Constraints (work-runtime): the conditions a request declares, as
// the workspec columns hold them. The stand-in's WorkManager records them and runs work at once,
// as on a device that is charging, idle and online.
package androidx.work

import android.net.Uri
import androidx.work.impl.utils.NetworkRequestCompat

class Constraints(
    val requiredNetworkRequestCompat: NetworkRequestCompat,
    val requiredNetworkType: NetworkType,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<ContentUriTrigger>,
) {
    class ContentUriTrigger(val uri: Uri, val isTriggeredForDescendants: Boolean) {
        override fun equals(other: Any?) =
            other is ContentUriTrigger && other.uri == uri && other.isTriggeredForDescendants == isTriggeredForDescendants

        override fun hashCode() = uri.hashCode() * 31 + isTriggeredForDescendants.hashCode()
    }

    companion object {
        @JvmField
        val NONE = Constraints(NetworkRequestCompat(), NetworkType.NOT_REQUIRED, false, false, false, false, -1, -1, emptySet())
    }
}
