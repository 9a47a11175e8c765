// Stands in for androidx.activity's OnContextAvailableListener: told once the activity has its
// context (before its own onCreate body runs), the hook Hilt uses to inject an activity.
package androidx.activity.contextaware

import android.content.Context

fun interface OnContextAvailableListener {
    fun onContextAvailable(context: Context)
}
