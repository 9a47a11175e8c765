/*
 * Runs one activity's setup when its context becomes available, choosing the work by an integer id
 * fixed at construction. Id 0, id 2 and every id other than 1 each act once per activity behind
 * that activity's injected flag. They read dependencies from the component returned by
 * generatedComponent() and assign some of them to activity fields. Id 1 instead calls members of
 * the AppCompat delegate and the saved-state registry, with no flag.
 */
package app.settings2

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import com.dallavex.calendar2020.ui.MainActivity
import com.dallavex.calendar2020.ui.add_event.AddEventActivity
import com.dallavex.calendar2020.ui.settings.SettingsActivity
import app.di.AppComponent
import app.di.AppComponent2
import app.launch.LaunchActivityInjector
import app.main.MainActivityInjector
import app.picker.PickerActivityInjector
import app.badge.BillingManager
import app.badge.DataStoreHolder
import app.container.AppContainer
import app.calendar2.ContextHolder
import app.permission.PostNotification
import app.permissions.PermissionRequester

class ActivityInjector(@JvmField val activity: Context, @JvmField val injectorId: Int) : OnContextAvailableListener {
    /**
     * The context argument is ignored; each branch casts the stored activity, and a cast to the
     * wrong activity class throws ClassCastException.
     */
    override fun onContextAvailable(context: Context) {
        when (injectorId) {
            0 -> {
                val localActivity: SettingsActivity = activity as SettingsActivity

                // The injected flag stops repeated callbacks from doing this work again.
                if (!localActivity.injected) {
                    localActivity.injected = true;
                    // Nothing is injected; the cast only checks the component type.
                    localActivity.generatedComponent() as PickerActivityInjector;
                }
            }
            // Runs on every callback for this id; the delegate calls and the registry call keyed
            // by "androidx:appcompat" happen in this order.
            1 -> {
                val localActivity: AppCompatActivity = activity as AppCompatActivity

                val delegate = localActivity.getDelegate()
                delegate.a()
                localActivity.getSavedStateRegistry()
                    .a("androidx:appcompat");
                delegate.d()
            }
            2 -> {
                val localActivity: MainActivity = activity as MainActivity

                if (!localActivity.injected) {
                    localActivity.injected = true;
                    // The component must be both MainActivity's injector and the activity component
                    // (app.di.AppComponent), or the casts throw.
                    val container: AppComponent2 =
                        ((localActivity.generatedComponent() as MainActivityInjector) as AppComponent).container;
                    val settingsRepository = container.settingsRepositoryProvider.get() as DataStoreHolder;
                    // Only the billing manager (id 13) reaches the activity,
                    // wrapped in an AppContainer.
                    localActivity.subscriptionRepository = AppContainer(container.billingManagerProvider.get() as BillingManager);
                }
            }
            else -> {
                // Every id other than 0, 1 and 2, including negative ones, lands here and requires
                // an AddEventActivity.
                val localActivity: AddEventActivity = activity as AddEventActivity

                if (!localActivity.injected) {
                    localActivity.injected = true
                    val container: AppComponent2 =
                        ((localActivity.generatedComponent() as LaunchActivityInjector) as AppComponent).container
                    // The requester uses the application context, not the activity.
                    val appContext: Context = container.applicationContextModule.a
                    val permissionRequester = PermissionRequester(appContext, false)
                    val permissionChecker: ContextHolder = container.contextHolderProvider.get() as ContextHolder
                    // The requester and the checker taken from the singleton container are
                    // combined into the activity's androidAlarmPermission.
                    localActivity.androidAlarmPermission = PostNotification(permissionRequester, permissionChecker)
                }
            }
        }
    }

}
