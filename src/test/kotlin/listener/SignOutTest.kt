package listener

import android.os.Looper
import app.alarm2.UserSettings
import app.badge.PreferencesRepository
import app.badge.ProtoUpdateLambda
import app.container.AppContainer
import app.core2.ComposeHelpers
import app.core2.Dispatcher2
import app.main.MainViewModel
import app.reminders.ReminderScheduler
import com.dallavex.calendar2020.ui.MainActivity
import com.google.android.gms.tasks.Task
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import com.obdenix.core.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.dallavex.calendar2020.MyanmarCalendarApplication
import keystore.InMemoryKeyStoreProvider
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Google sign-out's completion (app/calendar/lambda/ActionTask kind 9 hands it the task). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyanmarCalendarApplication::class)
class SignOutTest {
    companion object {
        // MainActivity's view models come from the application's component, which needs the keystore.
        @JvmStatic
        @BeforeClass
        fun keystore() = InMemoryKeyStoreProvider.install()
    }

    private val context = RuntimeEnvironment.getApplication()
    // The app's proto store (app/di/SwitchingProvider id 2), which MainActivity's view model reads.
    private val settings = ((context as MyanmarCalendarApplication).generatedComponent() as app.di.AppComponent2).dataStoreProvider.get() as s5.g_2<UserSettings>
    private val db = t2.c_2.o(context, AppDatabase::class.java, "signout.db").b() as AppDatabase

    @After
    fun stop() {
        db.close()
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun theSignOutClearsTheSignedInAccountFromTheSettingsAndTheDrawerAndEndsTheLoading() {
        val preferences = PreferencesRepository(settings)
        runBlocking {
            // Signed in as app/androidx/lifecycle/o0_2 kind 8 stores it, with Drive on.
            settings.updateData(ProtoUpdateLambda("aung@example.com", null, 1))
            settings.updateData(ProtoUpdateLambda("Aung", null, 8))
            preferences.updateBooleanSetting(true)
        }
        assertEquals("Aung", runBlocking { settings.data.first() }.userName)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = MainViewModel(
            db.eventDao2() as app.calendar2.EventDao2, ReminderScheduler(context, PrimaryAlarmSchedulerImp(context)),
            AppContainer(), Dispatcher2(26, null, preferences),
        )
        activity.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + MainViewModel::class.java.canonicalName, viewModel)
        viewModel.setLoading(true)
        val drawerName = ComposeHelpers.mutableStateOf("Aung")

        Task.succeeded<Void?>(null).addOnCompleteListener(activity, CompleteListener(activity, lazyOf(viewModel), drawerName, 8))
        for (attempt in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.isLoading.value) break
            Thread.sleep(20)
        }

        assertFalse(viewModel.isLoading.value)
        assertEquals("", drawerName.value)
        val stored = runBlocking { settings.data.first() }
        assertEquals("", stored.userName)
        assertEquals("", stored.driveGmail)
        assertFalse(stored.isDriveSignedIn)
    }
}
