/*
 * A suspend function object whose kind selects one of eight bodies: kinds 0 through 6 each have
 * their own branch, and any other value runs the final one. Arguments arrive untyped and are cast
 * inside each branch, so passing the wrong types throws ClassCastException. invoke places the
 * incoming value in the first slot of a fresh copy and runs it inside coroutineScope, which makes
 * invoke wait for any coroutines that branch launches in that scope.
 */
package app.theme

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.Navigator
import androidx.navigation.compose.DialogNavigator
import app.core3.ProStatusHandler
import app.container.AppContainer
import app.state.DataState
import app.state.ErrorState
import app.state.SuccessState as CompletedState
import app.drive.ui.BackupViewModel
import app.drive.ui.showRestoreToast
import app.event.ui.LayoutPosition
import app.event.ui.PositionSource
import app.home.HomeUiState
import app.home.SuccessState
import app.navigation.OnboardingScreen
import app.state.ValueRef
import java.io.BufferedInputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import sync.SyncTarget
import v2.SyncSource

/**
 * Coroutine bodies launched from several screens; [kind] picks the one that runs. Built as
 * coroutine/dispatch/SuspendBody builds it (lambdas.SuspendAction: kind 2 collects the home state,
 * kind 3 edits the preferences), the collected or edited value comes in as firstArg.
 */
internal class CoroutineTask(
    private val kind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) : suspend (Any?) -> Unit {
    /**
     * The completion argument is ignored and firstArg starts out null; invoke supplies firstArg
     * later.
     */
    constructor(second: Any?, third: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, null, second, third)

    override suspend fun invoke(value: Any?) {
        // Because firstArg is a val, a new instance carries the value, and this object stays
        // unchanged for the next call.
        coroutineScope { CoroutineTask(kind, value, secondArg, thirdArg).run(this) }
    }

    suspend fun run(scope: CoroutineScope): Any {
        when (kind) {
            // Downloads an image from the URL in firstArg, saves it under the name in secondArg,
            // points the view model's image fields at the saved URI, and marks the selected image
            // as downloaded.
            0 -> {
                val vm = thirdArg as BackgroundViewModel
                val isDownloading = vm.isDownloading
                val selectedBackgroundImage = vm.selectedImage
                try {
                    val url = URL(firstArg as String)
                    val connection = url.openConnection()
                    connection.connect()
                    val bitmap = BufferedInputStream(connection.getInputStream()).use {
                        // decodeStream returns null for data it cannot decode; the assertion below
                        // then throws, and the catch clause handles it.
                        BitmapFactory.decodeStream(it)
                    }
                    val uri = vm.calendarThemeRepository.saveBitmap(bitmap!!, secondArg as String)
                    vm.selectedImageName = "my_server"
                    vm.croppedUri = uri
                    vm.tempImageUri = uri
                    vm.viewModelScope.launch(Dispatchers.IO) {
                        vm.saveThemeToLocal()
                    }
                    val logger = Timber.Forest
                    logger.tag("fileSave")
                    logger.d("themeSave: Success :)")
                    // isDownloading is cleared on both the success path and the failure path, so
                    // the download indicator always stops.
                    isDownloading.value = false
                    // This call reads category and documentId from the selected image before the
                    // copy on the next step replaces it.
                    vm.updateImageApplyState(
                        selectedBackgroundImage.value.category,
                        selectedBackgroundImage.value.documentId,
                        true
                    )
                    selectedBackgroundImage.value =
                        selectedBackgroundImage.value.copy(isDownloaded = true)
                } catch (e: Exception) {
                    isDownloading.value = false
                    e.printStackTrace()
                }
            }

            // firstArg is a flag that is false or unset on the first run; only later runs copy
            // both position values into layoutPosition.
            1 -> {
                val uiState = firstArg as ValueRef
                val layoutPosition = secondArg as LayoutPosition
                val position = thirdArg as PositionSource
                // Skips the first run; later runs copy the current position.
                if (uiState.value == true) {
                    layoutPosition.updateFirst(position.firstValue())
                    layoutPosition.updateSecond(position.secondValue())
                }
                uiState.value = true
            }

            2 -> {
                // Any home state other than SuccessState is ignored. On success, the title is
                // copied into the state from thirdArg, and the app navigates to onboarding if the
                // flag asks for it.
                val state = firstArg as HomeUiState
                if (state is SuccessState) {
                    val temp = thirdArg as MutableState<String>
                    val ui = state.homeUi
                    temp.value = ui.title
                    if (ui.showOnboarding) {
                        (secondArg as NavController).navigate(OnboardingScreen.INSTANCE)
                    }
                }
            }

            // Stores the Long from thirdArg under the preference key in secondArg.
            3 -> {
                (firstArg as MutablePreferences)[secondArg as Preferences.Key<Long>] = thirdArg as Long
            }

            4 -> {
                val evtType = secondArg as SyncSource
                val block = thirdArg as SyncTarget
                // Both coroutines start UNDISPATCHED, so each runs on the current thread until it
                // first suspends. The Job of the second launch is what run returns, while invoke
                // discards the result.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    evtType.pushUpdates(block)
                }
                return scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    evtType.pushStatus(block)
                }
            }

            // ErrorState stops loading and sets the error flag, CompletedState shows a toast and
            // refreshes state, and any other state clears the error flag.
            5 -> {
                val vm = secondArg as BackupViewModel
                val uiState = vm.backupState
                val state = firstArg as DataState
                if (state is ErrorState) {
                    uiState.update { it.copy(isLoading = false, hasError = true) }
                } else if (state is CompletedState) {
                    val context = thirdArg as Context
                    // The toast is launched on Main because it is shown through a Context, while
                    // refreshState runs in the view model scope's default context.
                    vm.viewModelScope.launch(Dispatchers.Main) {
                        showRestoreToast(context)
                    }
                    vm.viewModelScope.launch {
                        vm.refreshState()
                    }
                } else {
                    uiState.update { it.copy(hasError = false) }
                }
            }

            // Marks a transition complete only for entries that are no longer on the dialog
            // navigator's back stack and are not waiting to be disposed.
            6 -> {
                val transitionsInProgress = (firstArg as State<Set<NavBackStackEntry>>).value
                val navigator: Navigator<*> = secondArg as DialogNavigator
                val dialogsToDispose = thirdArg as SnapshotStateList<NavBackStackEntry>
                for (entry in transitionsInProgress) {
                    if (!navigator.state.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
                        navigator.state.markTransitionComplete(entry)
                    }
                }
            }

            else -> {
                // This runs for every kind outside 0 through 6: it sets the container's proState
                // to true and logs the change.
                val activity = secondArg as ProStatusHandler
                val appContainer = activity.owner as AppContainer
                val mutableStateFlow = appContainer.proState
                mutableStateFlow.value = true
                val logger = Timber.Forest
                // Timber's tag applies only to the next log call, so it must come right before i.
                logger.tag("isPro")
                logger.i("isPro: true")
            }
        }
        // Kind 4 returns its Job early; every other branch reaches this line.
        return Unit
    }
}
