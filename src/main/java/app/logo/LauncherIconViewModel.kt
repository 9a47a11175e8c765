/*
 * Switches the app's launcher icon by setting one of four launcher activity components enabled and
 * the other three disabled through PackageManager. changeIcon turns a round mipmap id into an
 * AppIconType, has applyLogo write the component states, and then sets the chosen id.
 * isLogoEnabled reads one component's state back, so callers can tell which icon is live. The view
 * model also exposes two pro-status sources unchanged: the dispatcher's flow and the container's
 * proState.
 */
package app.logo

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast

import androidx.lifecycle.ViewModel

import app.core2.Dispatcher2

import app.container.AppContainer

import app.event.ui.AppIconType

import com.dallavex.calendar2020.R
import timber.log.Timber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * store is the mipmap of the icon last chosen here, which the screen marks as selected.
 */
class LauncherIconViewModel(dispatcher: Dispatcher2, container: AppContainer) : ViewModel() {
    private val chosenIcon = container.store
    /**
     * Same reference as chosenIcon, typed as a read-only StateFlow so the screen can collect the
     * selected id, while changes made here go through changeIcon.
     */
    val store: StateFlow<Int> = chosenIcon
    /** Whether the stored subscription is still running (its expiry lies ahead). */
    val repository = dispatcher.observeSource() as Flow<Boolean>
    /** The purchase side of pro, beside the stored subscription in [repository]. */
    val purchased = container.proState

    /** Switches the launcher to the icon whose round mipmap is [iconRes] and marks it chosen. */
    fun changeIcon(context: Context, iconRes: Int) {
        // Resource ids are compared, not names: R.mipmap.ic_launcher_space_gold_round gives
        // SPACE_GOLD, and any id outside the three listed falls through to DEFAULT.
        val appType = when (iconRes) {
            R.mipmap.ic_launcher_3d_round -> AppIconType.THREE_D
            R.mipmap.ic_launcher_space_gold_round -> AppIconType.SPACE_GOLD
            R.mipmap.ic_launcher_pro_round -> AppIconType.PRO
            else -> AppIconType.DEFAULT
        }
        // The component switch runs before the id is stored; since applyLogo catches its own
        // exceptions, the store is updated even when a PackageManager call threw.
        applyLogo(context, appType)
        chosenIcon.value = iconRes
    }


    companion object {
        @JvmStatic
        fun isLogoEnabled(context: Context, appType: AppIconType): Boolean {
            // The value is one of the PackageManager COMPONENT_ENABLED_STATE constants for the
            // activity named by appType.className, despite the variable's name.
            val componentName = context.packageManager.getComponentEnabledSetting(
                ComponentName(
                    context,
                    appType.className
                )
            )
            // COMPONENT_ENABLED_STATE_DEFAULT means no override has been written, so the component
            // follows its manifest setting. DEFAULT counts that as on, while the other three icons
            // count only after an explicit ENABLED; for example, an untouched PRO component
            // reports false.
            return if (appType == AppIconType.DEFAULT) {
                (componentName == PackageManager.COMPONENT_ENABLED_STATE_ENABLED || componentName == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT)
            } else {
                componentName == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            }
        }

        // Enables the launcher activity of the chosen icon and disables the others
        @JvmStatic
        fun applyLogo(context: Context, appType: AppIconType) {
            // Each branch writes all four launcher activities, with the one for appType set
            // ENABLED and the other three DISABLED. The writes share one try block, so an
            // exception stops the remaining writes while the earlier ones stay applied.
            when (appType) {
                AppIconType.DEFAULT -> {
                    try {
                        // DONT_KILL_APP on every write keeps the running process alive when a
                        // component state changes.
                        val pm = context.packageManager
                        pm.setComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.ThreeDMainActivity"
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        pm.setComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.SpaceGoldMainActivity"
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        pm.getComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.SpaceGoldMainActivity"
                            )
                        )
                        pm.setComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.ProMainActivity"
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        // ui.MainActivity is the component for DEFAULT; it is enabled last, after
                        // the three alternates have been disabled.
                        pm.setComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.ui.MainActivity"
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        // Timber.tag sets the tag only for the next log call, which is the
                        // Timber.d below.
                        Timber.tag("MainLogo")
                        Timber.d("Main Logo Enabled")
                        // applyLogo must be called on a thread with a Looper, such as the main
                        // thread, or makeText throws; that throw is caught below, so the writes
                        // above still stand.
                        Toast.makeText(context, "Main Logo Enabled.", Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        // The exception is only logged at debug level and not rethrown, so
                        // changeIcon and other callers get no sign of failure.
                        Timber.tag("Exception")
                        Timber.d(e.toString())
                    }
                }

                // Enables ThreeDMainActivity and disables SpaceGold, Pro and ui.MainActivity.
                AppIconType.THREE_D -> {
                    try {
                        val pm = context.packageManager
                        pm.setComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.ThreeDMainActivity"
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        pm.setComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.SpaceGoldMainActivity"
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        pm.getComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.SpaceGoldMainActivity"
                            )
                        )
                        pm.setComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.ProMainActivity"
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        // Disabling ui.MainActivity here takes the default entry off the launcher
                        // while the 3D one is enabled.
                        pm.setComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.ui.MainActivity"
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        Timber.tag("MainLogo")
                        Timber.d("Main Logo Enabled")
                        Toast.makeText(context, "Main Logo Enabled.", Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        // Handled as in the DEFAULT branch: logged and swallowed, leaving any
                        // writes made before the throw in place.
                        Timber.tag("Exception")
                        Timber.d(e.toString())
                    }
                }

                // Enables SpaceGoldMainActivity alone; this branch writes the four components
                // without reading any state back.
                AppIconType.SPACE_GOLD -> {
                    try {
                        val pm = context.packageManager
                        pm.setComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.ThreeDMainActivity"
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        pm.setComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.SpaceGoldMainActivity"
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        pm.setComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.ProMainActivity"
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        pm.setComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.ui.MainActivity"
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        Timber.tag("MainLogo")
                        Timber.d("SpaceGold Logo Enabled")
                        Toast.makeText(context, "SpaceGold Logo Enabled.", Toast.LENGTH_SHORT)
                            .show()
                    } catch (e: Exception) {
                        Timber.tag("Exception")
                        Timber.d(e.toString())
                    }
                }

                // Enables ProMainActivity and disables the other three; isLogoEnabled reports PRO
                // as on only after this write has set it ENABLED.
                AppIconType.PRO -> {
                    try {
                        val pm = context.packageManager
                        pm.setComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.ThreeDMainActivity"
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        pm.setComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.SpaceGoldMainActivity"
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        pm.setComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.ProMainActivity"
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        pm.setComponentEnabledSetting(
                            ComponentName(
                                context,
                                "com.dallavex.calendar2020.ui.MainActivity"
                            ),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        Timber.tag("MainLogo")
                        Timber.d("Pro Logo Enabled")
                        // As in the other branches, the toast appears only after all four writes
                        // succeed, since any earlier throw jumps to the catch.
                        Toast.makeText(context, "Pro Logo Enabled.", Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        Timber.tag("Exception")
                        Timber.d(e.toString())
                    }
                }
            }
        }
    }
}
