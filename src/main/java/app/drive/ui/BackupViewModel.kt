/*
 * Holds the Drive backup screen's state and starts sign-in, backup, restore and upload work.
 * backupState is the one mutable state; each update here copies it and swaps it in with a
 * compareAndSet retry loop. uiState combines it with the preferences flow. initDrive, restore and
 * startBackup each return quietly when there is no last signed-in Google account, then check drive
 * for null before they start any work on Dispatchers.IO.
 */
package app.drive.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.api.client.http.FileContent
import com.google.api.client.util.DateTime
import com.google.api.services.drive.Drive

import app.calendar.lambda.exportMemorableDays
import app.calendar2.EventDao2
import app.calendar2.MemorableDayCsv
import app.core3.ProStatusHandler
import app.drive.DriveHelper
import app.events.ui.StateCombiner
import app.coroutines.StateMachineContinuation
import app.dispatch.SuspendTask
import app.notify.IconResolver
import app.reminders.ReminderScheduler
import app.badge.PreferencesRepository
import app.core2.Dispatcher2
import app.container.AppContainer
import app.flow.PreferenceFlow
import app.screenshot.ThemeFlow
import timber.log.Timber
import com.google.android.gms.auth.api.signin.GoogleSignIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

class BackupViewModel(
    val repository: EventDao2,
    val driveHelper: DriveHelper,
    val db2CSV: MemorableDayCsv,
    private val calendarSource: PreferencesRepository,
    val addEventNotificationManager: ReminderScheduler,
    private val settings: ProStatusHandler,
    appContainer: AppContainer,
    dispatcher2: Dispatcher2
) : ViewModel() {

    /**
     * Passed to Timber as the log tag here and in the companion's static helpers through the
     * instance.
     */
    val tag = "BackupViewModel"

    /** The settings store, as the state refresh (app/dispatch/SuspendTask kind 27) keeps the backup time in it. */
    val preferences: PreferencesRepository get() = calendarSource
    /**
     * Starts from BackupData()'s defaults, which mean signed out, idle and without errors.
     */
    val backupState = MutableStateFlow(BackupData())
    private val preferencesFlow = calendarSource.preferencesFlow

    private val combinedFlow = IconResolver.asFlow(
        PreferenceFlow(backupState, preferencesFlow, StateCombiner(3, null, 1))
    )

    /**
     * WhileSubscribed(5000L) keeps the upstream running for five seconds after the last collector
     * leaves, so a quick resubscribe such as a rotation reuses it. BackupLoading is the value
     * until the first emission.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<BackupResult> = (ThemeFlow(combinedFlow, 1) as Flow<BackupResult>).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        BackupLoading
    )

    /**
     * A null value means there is no usable Drive service. restore, initDrive and startBackup
     * check for it, and uploadFile skips the call.
     */
    var drive: Drive? = driveHelper.createDriveService()

    /** The app's one pro state: backup is a pro feature. */
    val accountState: MutableStateFlow<Boolean> = appContainer.proState
    val sessionInfo = dispatcher2.observeSource()

    init {
        Timber.tag("backup")
        Timber.d("init viewmodel")
        drive = driveHelper.createDriveService()
        // Each refresh is launched on IO and not awaited, so the constructor returns before the
        // state is filled in.
        refreshState()
        refreshState()
    }

    fun initDrive(context: Context) {
        // With no signed-in account the method returns before the loading flag or drive changes.
        val account = GoogleSignIn.getLastSignedInAccount(context) ?: return
        setLoading(true)
        drive = driveHelper.createDriveService()
        refreshState()
        if (drive == null) {
            Timber.tag(tag)
            Timber.d("Drive is null")
            // Only this branch clears the loading flag set above.
            setLoading(false)
            return
        }
        // The export is launched and not awaited, so initDrive returns while it runs, and the
        // export's exceptions never reach the caller's try/catch.
        viewModelScope.launch(Dispatchers.IO) { exportMemorableDays(context, this@BackupViewModel) }
    }

    /** The backup screen's sign-in button: Google sign-in with Drive access (BackupSignInAction's second mode). */
    fun signIn(launcher: ActivityResultLauncher<Intent>, context: Context) = BackupSignInAction(this, launcher, context).invoke()

    /**
     * The backup screen's restore button (the body app/htmltext/TaskDispatcher kind 12 holds): with a
     * signed-in account the latest backup is downloaded and restored (StateMachineContinuation kind
     * 28); without Drive a toast says so.
     */
    fun restore(context: Context) {
        if (GoogleSignIn.getLastSignedInAccount(context) == null) return
        setLoading(true)
        if (drive == null) {
            Timber.tag(tag)
            Timber.d("Drive is null")
            // Runs on Main because a toast has to be shown from the UI thread.
            viewModelScope.launch(Dispatchers.Main, block = BackupToastLambda(context, null, 3) as suspend CoroutineScope.() -> Unit)
            setLoading(false)
        } else {
            // The loading flag set above stays true while the restore runs in the background.
            viewModelScope.launch(Dispatchers.IO, block = StateMachineContinuation(this, context, null, 28) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * The backup screen's backup button: Drive set up and the days uploaded, as BackupSignInAction's
     * first mode does; a Drive access still to be granted is asked for through the launcher.
     */
    fun backup(context: Context, authorizationLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        try {
            initDrive(context)
        } catch (e: UserRecoverableAuthIOException) {
            // Wraps the auth intent so it can be launched as an IntentSenderRequest, which is the
            // type this launcher takes. FLAG_IMMUTABLE means the system cannot fill in the intent.
            val pending = PendingIntent.getActivity(context, 0, e.intent, PendingIntent.FLAG_IMMUTABLE)
            authorizationLauncher.launch(IntentSenderRequest(pending.intentSender))
        }
    }

    companion object {
        /**
         * Starts the restore of the latest backup (StateMachineContinuation kind 28 downloads it),
         * as the restore button does; without Drive the restore's error flag is set.
         */
        @JvmStatic
        fun startBackup(viewModel: BackupViewModel, context: Context) {
            val account = GoogleSignIn.getLastSignedInAccount(context)
            if (account == null) return

            if (viewModel.drive == null) {
                Timber.tag(viewModel.tag)
                Timber.d("Drive is null")
                // Sets both flags in one atomic swap. If another writer changed the state between
                // the read and the write, compareAndSet fails and the loop retries on the new
                // value.
                while (true) {
                    val currentState = viewModel.backupState.value
                    val newState = currentState.copy(isLoading = false, hasError = true)

                    if (viewModel.backupState.compareAndSet(currentState, newState)) break
                }
                return
            }

            viewModel.viewModelScope.launch(Dispatchers.IO, block = StateMachineContinuation(viewModel, context, null, 28) as suspend CoroutineScope.() -> Unit)
        }

        /**
         * execute makes a blocking HTTP request and may throw IOException, so callers have to run
         * this off the main thread and handle the error.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun uploadFile(viewModel: BackupViewModel, file: File, folderId: String, date: DateTime) {
            val driveFile = com.google.api.services.drive.model.File()
            Timber.tag(viewModel.tag)
            Timber.d("mimeType: */*")

            val mediaContent = FileContent("*/*", file)
            driveFile.setCreatedTime(date)
            driveFile.setName(file.getName())
            driveFile.setMimeType("*/*")

            // The one-element parents list puts the new file inside the given folder.
            val parents = ArrayList<String>(1)
            parents.add(folderId)
            driveFile.setParents(parents)

            // With a null drive nothing is uploaded and no error flag is set.
            viewModel.drive?.let { driveService ->
                driveService.Files().create(driveFile, mediaContent)?.execute()
            }
        }
    }

    fun refreshState() {
        // Each call launches a separate coroutine, and overlapping refreshes are not merged.
        viewModelScope.launch(Dispatchers.IO) { SuspendTask(27, this@BackupViewModel).invoke(this) }
    }

    fun setLoading(isLoading: Boolean) {
        // compareAndSet compares with the data class's equals, so the write only succeeds if no
        // other field changed since the read.
        while (true) {
            val currentState = backupState.value
            val newState = currentState.copy(isLoading = isLoading)
            if (backupState.compareAndSet(currentState, newState)) break
        }
    }

    fun setLoadingInBackground(isLoading: Boolean) {
        // viewModelScope runs this on the main dispatcher, so the flag is updated there instead of
        // on the calling thread.
        viewModelScope.launch { setLoading(isLoading) }
    }
}
