package app.settings2

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import com.dallavex.calendar2020.ui.MainActivity
import com.dallavex.calendar2020.ui.add_event.AddEventActivity
import com.dallavex.calendar2020.ui.settings.SettingsActivity
import app.di.ActivityComponentImpl
import app.di.AppComponent
import app.calendar.main.MainComponent
import app.addevent.ui.AddEventComponent
import app.badge.BillingManager
import app.badge.DataStoreHolder
import app.container.AppContainer
import app.permissions.PermissionRequester
import app.system.StatusBarHelper
import drawing.TaggedDelegate

/**
 * injectorId picks which activity type the context is cast to: 0 settings, 1 any
 * AppCompatActivity, 2 main, anything else add-event. A mismatch throws ClassCastException.
 */
class ActivityInjector(@JvmField val activity: Context, @JvmField val injectorId: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (injectorId) {
            0 -> {
                val localActivity: SettingsActivity = activity as SettingsActivity

                // The injected flag makes this run once per activity, however often the listener
                // fires.
                if (!localActivity.injected) {
                    localActivity.injected = true;
                    // Nothing is injected; the cast only checks the component type.
                    localActivity.generatedComponent() as SettingsActivityInjector;
                }
            }
            1 -> {
                val localActivity: AppCompatActivity = activity as AppCompatActivity

                // This case has no injected flag, so it runs on every callback; the three calls
                // keep this order.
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
                    // The component must be both a MainComponent and an ActivityComponentImpl, or
                    // the casts throw.
                    val container: AppComponent =
                        ((localActivity.generatedComponent() as MainComponent) as ActivityComponentImpl).container;
                    val settingsRepository = container.settingsRepositoryProvider.get() as DataStoreHolder;
                    // Only the billing manager from resourceManagerProvider reaches the activity,
                    // wrapped in an AppContainer.
                    localActivity.subscriptionRepository = AppContainer(container.resourceManagerProvider.get() as BillingManager);
                }
            }
            else -> {
                val localActivity: AddEventActivity = activity as AddEventActivity

                if (!localActivity.injected) {
                    localActivity.injected = true
                    val container: AppComponent =
                        ((localActivity.generatedComponent() as AddEventComponent) as ActivityComponentImpl).container
                    // The requester uses the context taken from the container's contextModule, not
                    // the activity.
                    val appContext: Context = container.contextModule.a
                    val permissionRequester = PermissionRequester(appContext, false)
                    val permissionChecker: StatusBarHelper = container.statusBarHelperProvider.get() as StatusBarHelper
                    localActivity.androidAlarmPermission = TaggedDelegate(permissionRequester, permissionChecker)
                }
            }
        }
    }

}
