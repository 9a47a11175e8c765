/*
 * Runs the screen for adding or editing an event. Fields are injected by a context-available
 * listener registered at construction, so they are set before onCreate runs. onCreate reads the
 * dark-mode preference and may open the exact-alarm settings screen. It then fills the view
 * model's addEventState, from a DayNote extra when there is one, otherwise from the "type" and
 * "input_date" extras. Last, it starts loading an interstitial ad and hands the view model to
 * ScreenContentLambda for the Compose content.
 */
package com.dallavex.calendar2020.ui.add_event

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import app.addevent.ui.ComposableBuilder
import app.dispatch.CompatUtils
import app.event.ui.ScreenContentLambda
import timber.log.Timber
import app.model.DayNote
import app.permission.PostNotification
import app.types.AdType
import app.webview.bridge.ProxyHolder
import com.applovin.mediation.ads.MaxInterstitialAd
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import java.time.LocalDateTime
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddEventActivity: ComponentActivity(), dagger.hilt.internal.GeneratedComponentManager<Any> {
    /** The activity component over the application's singleton one, as Hilt's generated activity base builds it. */
    private val activityComponent by lazy { app.di.AppComponent.of(application) }

    override fun generatedComponent(): Any = activityComponent

    /** Set once ActivityInjector has injected the fields below (Hilt's generated activity base registers it). */
    var injected = false

    init {
        // Registered in init so the injector runs as soon as a context is attached, ahead of
        // onCreate; androidAlarmPermission is read in onCreate and would still be uninitialized
        // otherwise.
        addOnContextAvailableListener(app.settings2.ActivityInjector(this, 3))
    }

    /**
     * Its view models come from app/di's view-model component (lk.g_2, Hilt's factory); its own
     * ComposableBuilder, which is not among the component's twenty keys, from the application's
     * container; any other class from the default factory.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = lk.g_2.create(activityComponent, object : androidx.lifecycle.ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T {
                // Any class other than ComposableBuilder goes to ComponentActivity's own default
                // factory, so only this one type is constructed by hand here.
                if (modelClass != ComposableBuilder::class.java) return super@AddEventActivity.defaultViewModelProviderFactory.create(modelClass, extras)
                val container = activityComponent.container
                return ComposableBuilder(container.provideEventDao(), container.primaryAlarmScheduler(), container.provideWrapper()) as T
            }
        })

    lateinit var interstitialAd: MaxInterstitialAd
    var retryAttempt = 0.0
    @Inject
    lateinit var androidAlarmPermission: PostNotification
    val logTag = "javaClass"
    private val adListener = ProxyHolder(this, 28)
    @SuppressLint("CoroutineCreationDuringComposition")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val isInDarkMode = sharedPreferences.getBoolean("darkMode",false)
        // viewModels returns a Lazy: the view model is created, through
        // defaultViewModelProviderFactory, only at the first .value below, and every later .value
        // returns that same instance.
        val addEventViewModel = viewModels<ComposableBuilder>()
        // Android 13 added the typed getParcelable overload, and older releases use the untyped
        // extra; either way the result is null when no "day_note" was passed, which selects the
        // new-event branch below.
        val receivedNote = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra<DayNote>("day_note")
        } else {
            intent.extras?.getParcelable("day_note", DayNote::class.java)
        }

        if (!CompatUtils.canScheduleExactAlarms(this)){
            val shouldShow = shouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS
            )
            if (shouldShow) {
                Timber.tag(logTag)
                Timber.e("shouldShow Alarm RequestPermissionRationale")
            } else {
                Timber.tag(logTag)
                Timber.e("Directly ask for the permission")

                // Opens the system screen where the user can allow exact alarms
                val context = androidAlarmPermission.contextHolder.context
                // ACTION_REQUEST_SCHEDULE_EXACT_ALARM exists only from Android 12 (S), so on older
                // releases nothing is opened.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val settingsIntent = Intent()
                    settingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    settingsIntent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                    // A "package:" URI limits the settings screen to this app's own toggle.
                    settingsIntent.data = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(settingsIntent)
                }
            }
        }
        receivedNote?.let {
            val alertDateTimeList = it.alertDateTimeList
            val inputDate = it.inputDate
            // These checks use exact LocalDateTime equality. For an inputDate of day D at 09:00,
            // an alert at D−1 09:00 ticks "one day before" and an alert at D 09:00 ticks "on this
            // day"; an alert at D−1 08:00 ticks neither.
            val daysBefore = alertDateTimeList.contains(inputDate.minusDays(1))
            val daysAfter = alertDateTimeList.contains(inputDate)
            // Only the LocalDateTime elements of the note's alert list are kept in the state; any
            // others are dropped.
            addEventViewModel.value.addEventState.value = addEventViewModel.value.addEventState.value.copy(id = it.id, title = it.title, note = it.note, type = it.type, repeatType = it.repeatType, isCheckedOnThisDay = daysAfter, isCheckedOneDayBefore = daysBefore, inputDateTime = inputDate, alertDateTimeList = alertDateTimeList.filterIsInstance<LocalDateTime>())
        } ?: run {
            val type = intent.getStringExtra("type")
            if (type != null){

                // valueOf throws IllegalArgumentException for a name that is not an AdType
                // constant, which would end onCreate.
                val parsedType = AdType.valueOf(type)
                addEventViewModel.value.viewModelScope.launch {
                    addEventViewModel.value.applyAndSaveNote(type = parsedType)
                }
            }
            // 0 is getLongExtra's default, so a missing extra and an explicit 0 are both skipped;
            // any other value is passed to setDateTime.
            if (intent.getLongExtra(
                    "input_date",
                    0
                ) != 0L
            ) addEventViewModel.value.setDateTime(intent.getLongExtra("input_date", 0))
        }
        interstitialAd = MaxInterstitialAd("YOUR_AD_UNIT_ID", this)
        interstitialAd.setListener(adListener)
        interstitialAd.loadAd()
        val addEditNoteScreenContent = ScreenContentLambda(isInDarkMode, addEventViewModel, this)
        setContent {
            addEditNoteScreenContent.invoke(currentComposer, 0)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /** The Compose compiler's stability of this class, which ScreenContentLambda reads. */
        const val STABILITY = 8
    }


}
