// Play services' GoogleSignInClient as the lowered code builds it, under its shrunk name bb.a_2
// (context, activity, API, options, settings): signOut signs the stand-in's account out and
// answers a finished task.
package bb

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task

class a_2(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") activity: Activity,
    @Suppress("UNUSED_PARAMETER") api: Any?,
    private val options: GoogleSignInOptions,
    @Suppress("UNUSED_PARAMETER") settings: Any?,
) {
    fun signOut(): Task<Void?> {
        GoogleSignIn.getClient(context, options).signOut()
        return Task.succeeded(null)
    }
}
