// LifecycleCoroutineScopeImpl is internal to the lifecycle library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.viewModelScope
import app.addevent.ui.AddEventState
import app.addevent.ui.AddEventStateHolder
import app.ads.InterstitialViewModel
import app.alarm2.ReminderConfigBuilder
import app.alarm2.DarkThemeConfig
import app.alarm2.DateDetailBgType
import app.alarm2.UserSettings
import app.badge.BillingManager
import app.badge.PurchasesResult
import app.badge.SettingKeys
import app.calendar4.OnCalendarDaySelected
import app.drive.ui.BackupSuccess
import app.drive.ui.BackupViewModel
import app.drive.ui.showBackupFailedToast
import app.home.HomeUiState
import app.home.HomeViewModel
import app.lambdas.AddEventType
import app.lambdas.ClickAction
import timber.log.Timber
import app.calendar2.NotificationItem
import app.notification.NotificationUiState
import app.notification.NotificationViewModel
import publicholidays.HolidayViewModel
import app.support.AdViewModel
import app.theme.BackgroundViewModel
import app.ui.SettingsDelegate
import app.ui3.MemorableDayViewModel
import richtext.LayoutOwner
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import l0.b_2
import kotlinx.coroutines.runInterruptible
import app.core2.f1
import app.core2.i1_2
import app.coroutine.d_2
import app.coroutine.t0_2
import app.util.f_2
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.coroutines.ContinuationInterceptor

/**
 * Suspend block that runs one of several small coroutine bodies, chosen by [kind].
 * [p1] is the block's own parameter; [target] and [argument] are the captured values.
 */
class SuspendTask(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : suspend (Any?) -> Any? {
    /**
     * Each branch casts p1, target and argument to the types it needs, so a wrong pairing of kind
     * and values throws ClassCastException. Kinds 6, 9, 15, 19, 20, 21, 25 and the else branch
     * return a computed value; the other branches that return do so with Unit.
     */
    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (target as SettingsDelegate).value.value = (argument as InputState).value.text.length == 0
            Unit
        }

        1 -> {
            val scope = p1 as CoroutineScope
            val observer = argument as LifecycleCoroutineScopeImpl
            val lifecycle = observer.lifecycle
            // Lifecycle.State is ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so
            // this test fails only for DESTROYED. A destroyed lifecycle never emits events again,
            // so the scope is cancelled instead of registering an observer that would never be
            // released.
            if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                lifecycle.addObserver(observer)
            } else {
                scope.coroutineContext.cancel(null)
            }
            Unit
        }

        2 -> {
            val scope = p1 as CoroutineScope
            throw NullPointerException()
        }

        3 -> {
            val date = (p1 as OnCalendarDaySelected).date
            val viewModel = target as HomeViewModel
            (viewModel.liveDataObs as MutableLiveData<Any?>).setValue(date)
            Unit
        }

        4 -> {
            val viewModel = target as BackgroundViewModel
            val context = argument as Context
            viewModel.interstitialAd = MaxInterstitialAd("INTERSTITIAL_AD_UNIT_ID_1", context)
            // The listener is attached before loadAd so the load result reaches it.
            viewModel.interstitialAd.setListener(viewModel.listener)
            viewModel.interstitialAd.loadAd()
            val rewardedAd = MaxRewardedAd.getInstance("REWARDED_AD_UNIT_ID")
            viewModel.rewardedAd = rewardedAd
            rewardedAd.setListener(viewModel.callback)
            // Timber.tag applies only to the next log call, which is why it directly precedes
            // Timber.i.
            Timber.tag(viewModel.tag)
            Timber.i("ads: reward ads create")
            viewModel.rewardedAd.loadAd()
            Unit
        }

        5 -> {
            val viewModel = target as InterstitialViewModel
            val context = argument as Context
            viewModel.interstitialAd = MaxInterstitialAd("INTERSTITIAL_AD_UNIT_ID_2", context)
            // As in the other ad branches, the listener is set before loading so no callback is
            // missed.
            viewModel.interstitialAd.setListener(viewModel.onAdLoaded)
            viewModel.interstitialAd.loadAd()
            Unit
        }

        6 -> {
            // The interceptor is the dispatcher of the calling scope; the !! throws if the context
            // has none.
            val interceptor = (p1 as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
            val block = argument as suspend CoroutineScope.() -> Any?
            val deferred = CompletableDeferred<Any?>()
            // UNDISPATCHED starts the block at once on the current thread, up to its first
            // suspension, and only later resumptions go through the interceptor.
            GlobalScope.launch(interceptor, CoroutineStart.UNDISPATCHED) {
                deferred.complete(block())
            }
            var result: Any? = null
            var finished = false
            // Block on the interceptor until the result arrives, retrying after interruptions
            while (!finished && !deferred.isCompleted) {
                try {
                    // runBlocking blocks the current thread until the deferred holds the block's
                    // result, which becomes this branch's return value.
                    result = runBlocking(interceptor) { deferred.await() }
                    finished = true
                } catch (e: InterruptedException) {
                    // Interrupted while waiting; try again.
                }
            }
            // If the loop stops because the deferred completed between interruptions, the value is
            // read straight from it.
            if (finished) result else deferred.getCompleted()
        }

        7 -> {
            val list = p1 as List<*>
            Timber.tag("Notification")
            Timber.i("notification list: $list")
            val viewModel = argument as NotificationViewModel
            // update replaces the state with a fresh NotificationUiState holding only the sorted
            // list.
            viewModel.notificationsState.update {
                NotificationUiState(
                    notifications = list.sortedByDescending { item -> (item as NotificationItem).time }
                )
            }
            Unit
        }

        8 -> {
            val viewModel = target as HolidayViewModel
            val context = argument as Context
            viewModel.interstitialAd = MaxInterstitialAd("INTERSTITIAL_AD_UNIT_ID_3", context)
            viewModel.interstitialAd.setListener(viewModel.adLoadedListener)
            viewModel.interstitialAd.loadAd()
            Unit
        }

        9 -> {
            // Whatever the block returns is the result of this branch.
            val block = argument as () -> Any?
            // Runs the block on this thread in the caller's context. Cancelling the job interrupts
            // the thread, and the InterruptedException surfaces as a CancellationException.
            runInterruptible(block = block)
        }

        10 -> {
            val state = p1 as HomeUiState
            val holder = argument as i1_2<Any?>
            // Each emitted home state overwrites the held value, so only the latest one is kept.
            holder.value = state
            Unit
        }

        11 -> {
            val state = target as AddEventState
            // An empty title leaves the current text untouched instead of clearing it.
            if (state.title.length > 0) {
                val eventFlow = argument as LayoutOwner
                eventFlow.setText(state.title)
            }
            Unit
        }

        12 -> {
            val stateHolder = target as AddEventStateHolder
            val type = argument as AddEventType
            // copy keeps every other field of the state and changes only the type.
            stateHolder.state.value = stateHolder.state.value.copy(type = type)
            Unit
        }

        13 -> {
            val success = target as BackupSuccess
            val authException = success.backupData.userRecoverableAuthIOException
            // Without an auth exception nothing happens; with one, its intent is handed to the
            // action.
            if (authException != null) {
                val action = argument as (Any?) -> Any?
                val intent = authException.intent
                action.invoke(intent)
            }
            Unit
        }

        14 -> {
            val context = argument as Context
            val viewModel = target as BackupViewModel
            try {
                // Any Exception thrown while starting the backup ends up in the catch below.
                BackupViewModel.startBackup(viewModel, context)
            } catch (e: Exception) {
                // Loading is cleared first so the UI stops showing progress even though the backup
                // failed.
                viewModel.setLoading(false)
                Timber.tag(viewModel.tag)
                e.printStackTrace()
                Timber.i("Exception: $Unit: ${e.message}")
                // The toast call is launched on Dispatchers.Main so it runs on the main thread,
                // whatever thread this branch runs on.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    showBackupFailedToast(context)
                }
            }
            Unit
        }

        15 -> {
            val state = p1 as t0_2
            // Returns true only when p1 is a d_2 and its a is not greater than the argument's a.
            // With a values 3 and 5 the result is true, with 7 and 5 it is false, and any non-d_2
            // state gives false.
            state is d_2 && state.a <= (argument as t0_2).a
        }

        16 -> {
            val viewModel = target as AdViewModel
            val context = argument as Context
            viewModel.interstitialAd = MaxInterstitialAd("INTERSTITIAL_AD_UNIT_ID_4", context)
            viewModel.interstitialAd.setListener(viewModel.observer)
            viewModel.interstitialAd.loadAd()
            Unit
        }

        17 -> {
            val holder = target as b_2
            // The call into f1 is made only when holder.k.a() returns false; otherwise the branch
            // does nothing.
            if (!holder.k.a()) {
                val intState = argument as f1
                intState.k(holder.k())
            }
            Unit
        }

        18 -> {
            val viewModel = target as MemorableDayViewModel
            val context = argument as Context
            viewModel.interstitialAd = MaxInterstitialAd("INTERSTITIAL_AD_UNIT_ID_3", context)
            viewModel.interstitialAd.setListener(viewModel.scopeJob)
            viewModel.interstitialAd.loadAd()
            Unit
        }

        19 -> {
            val context = target as Context
            val assetName = argument as String
            val charset = Charsets.UTF_8
            // AssetManager.open throws IOException if the named asset does not exist.
            val input = context.assets.open(assetName)
            val reader =
                BufferedReader(
                    InputStreamReader(input, charset),
                    8192
                )
            // use closes the reader, and with it the asset stream, even if reading throws; the
            // whole file is returned as one String.
            reader.use { it.readText() }
        }

        20 -> {
            val resolver = target as ContentResolver
            val uri = argument as Uri
            // openInputStream can return null, in which case the branch returns null without
            // decoding.
            val input = resolver.openInputStream(uri)
            val options = BitmapFactory.Options().apply {
                // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha, so a 1000×1000
                // image takes about 2 MB rather than 4 MB.
                inPreferredConfig = Bitmap.Config.RGB_565
            }
            // decodeStream returns null for data it cannot decode, so callers must handle a null
            // result either way.
            input?.use { BitmapFactory.decodeStream(it, null, options) }
        }

        21 -> {
            val scope = p1 as CoroutineScope
            val holder = argument as f_2
            // The previous job is taken out and the slot left null, so the new job cannot be
            // cancelled by this same swap.
            val previous = holder.b.getAndSet(null) as Job?
            val reference = holder.b
            val job = scope.launch {
                // The new job first waits for the previous one to finish cancelling before it
                // completes.
                previous?.cancelAndJoin()
            }
            var started = true
            // Store the new job unless another one has been set meanwhile
            while (!reference.compareAndSet(null, job)) {
                // If the slot holds a job again, the branch gives up and returns false; a failed
                // compareAndSet that then reads null just retries.
                if (reference.get() != null) {
                    started = false
                    break
                }
            }
            started
        }

        22 -> {
            val preferences = p1 as MutablePreferences
            val action = argument as ClickAction
            // Setting the key replaces any value stored earlier for it.
            preferences[SettingKeys.homeThemesAlphaKey] = action.value
            Unit
        }

        23 -> {
            val handler = target as BillingManager
            val result = argument as PurchasesResult
            // Only the billing result's debug message is logged; the purchases list is not used.
            handler.log("Failed to query purchases: " + result.billingResult.debugMessage)
            Unit
        }

        24 -> {
            val handler = target as BillingManager
            val error = argument as Exception
            // error.message may be null, in which case the text "null" is appended.
            handler.log(
                "Error checking subscription: " + error.message
            )
            Unit
        }

        25 -> {
            val settings = p1 as UserSettings
            // toBuilder starts from the current settings, so only the options set below differ in
            // the built result.
            val reminderBuilder = settings.toBuilder() as ReminderConfigBuilder
            val updateSettings = argument as DarkThemeConfig
            reminderBuilder.setOptions(updateSettings)
            // The newly built settings object is returned as this branch's result.
            reminderBuilder.build()
        }

        else -> {
            // Every kind outside 0–25 ends here, so argument must be a DateDetailBgType. The
            // builder starts from the current settings, so only the schedule changes.
            val settings = p1 as UserSettings
            val reminderBuilder = settings.toBuilder() as ReminderConfigBuilder
            val updateSettings = argument as DateDetailBgType
            reminderBuilder.setSchedule(updateSettings)
            // As in kind 25, the built settings object is the value this branch returns.
            reminderBuilder.build()
        }
    }
}
