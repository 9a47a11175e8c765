package app.actions

import android.app.Activity

/** An activity's button action, picked by kind: 6 is the add-event screen's back, which closes it. */
class ActivityAction(val activity: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (activity as Activity).finish()
        }
    }
}
