package listener

import androidx.lifecycle.lifecycleScope
import app.calendar.main.ActivityLifecycleJob
import app.main.MainViewModel
import com.dallavex.calendar2020.ui.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch

/**
 * The end of the Google sign-out (app/calendar/lambda/ActionTask kind 9): the signed-in account
 * is cleared from the settings and from the drawer's name holder (ActivityLifecycleJob 2), then
 * the loading flag that the sign-out set goes off.
 */
class CompleteListener(
    @JvmField val activity: MainActivity,
    @JvmField val viewModel: Lazy<*>,
    @JvmField val state: Any?,
    @JvmField val kind: Int
) : OnCompleteListener<Void?> {
    override fun onComplete(task: Task<Void?>) {
        activity.lifecycleScope.launch {
            ActivityLifecycleJob(activity, state as app.core2.i1_2<Any?>, 2).invoke(this)
            (viewModel.value as MainViewModel).setLoading(false)
        }
    }
}
