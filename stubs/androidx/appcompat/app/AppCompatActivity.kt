// Stands in for androidx.appcompat's AppCompatActivity and AppCompatDelegate (its night mode; the
// delegate's per-activity calls do nothing): the
// app-wide night mode (set from the theme setting) overrides the night bits of every
// AppCompatActivity's configuration, and a change recreates the running ones.
package androidx.appcompat.app

import android.content.Context
import android.content.res.Configuration
import androidx.fragment.app.FragmentActivity
import java.util.Collections
import java.util.WeakHashMap

open class AppCompatActivity : FragmentActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        AppCompatDelegate.nightOverride(newBase)?.let { applyOverrideConfiguration(it) }
        AppCompatDelegate.running += this
    }

    private val delegate = object : AppCompatDelegate() {}

    fun getDelegate(): AppCompatDelegate = delegate

    /** As in the library, no nullability: callers assign the view to non-null properties. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : android.view.View> findViewById(id: Int): T = super.findViewById<T>(id) as T
}

abstract class AppCompatDelegate {
    /** installViewFactory: the stand-in inflates no AppCompat views, so there is no factory to install. */
    fun a() {}

    /** onCreate: the stand-in's delegate keeps no state of its own. */
    fun d() {}

    companion object {
        const val MODE_NIGHT_FOLLOW_SYSTEM = -1
        const val MODE_NIGHT_UNSPECIFIED = -100
        const val MODE_NIGHT_AUTO_BATTERY = 3
        const val MODE_NIGHT_NO = 1
        const val MODE_NIGHT_YES = 2

        private var mode = MODE_NIGHT_UNSPECIFIED

        internal val running: MutableSet<AppCompatActivity> = Collections.newSetFromMap(WeakHashMap())

        @JvmStatic
        fun getDefaultNightMode(): Int = mode

        @JvmStatic
        fun setDefaultNightMode(nightMode: Int) {
            require(nightMode in setOf(MODE_NIGHT_FOLLOW_SYSTEM, MODE_NIGHT_NO, MODE_NIGHT_YES, MODE_NIGHT_AUTO_BATTERY)) {
                "setDefaultNightMode() called with an unknown mode"
            }
            if (mode == nightMode) return
            mode = nightMode
            // Running activities pick the new mode up by being recreated, as in the library; those
            // of an earlier application (a host that starts the app again in one process) are gone.
            val application = runCatching { Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) }.getOrNull()
            for (activity in running.toList()) if (activity.application === application && !activity.isFinishing && !activity.isDestroyed) activity.recreate()
        }

        /** The configuration that forces the set night mode, or null to follow the system. */
        internal fun nightOverride(base: Context): Configuration? {
            val night = when (mode) {
                MODE_NIGHT_YES -> Configuration.UI_MODE_NIGHT_YES
                MODE_NIGHT_NO -> Configuration.UI_MODE_NIGHT_NO
                else -> return null
            }
            return Configuration().apply {
                setTo(base.resources.configuration)
                uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or night
            }
        }
    }
}
