// Stands in for androidx.activity's result API types: the result of a started activity, the
// callback that receives a parsed result, the registry an activity holds, the launcher that starts a request, and an intent
// sender request.
package androidx.activity.result

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.contract.ActivityResultContract

/** The registry of an activity's result launchers, as a fragment hands it on. */
class ActivityResultRegistry

class ActivityResult(val resultCode: Int, val data: Intent?) {
    override fun toString() = "ActivityResult{resultCode=$resultCode, data=$data}"
}

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    fun launch(input: I) = launch(input, null)

    abstract fun launch(input: I, options: android.app.ActivityOptions?)

    abstract fun unregister()

    abstract val contract: ActivityResultContract<I, *>
}

class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent? = null,
    val flagsMask: Int = 0,
    val flagsValues: Int = 0,
)
