/*
 * Runs one of many no-argument actions against the bound receiver, and caseIndex picks which one.
 * The actions cover a focus request, content-capture setup, database shutdown, focus-event
 * dispatch, home and calendar reloads, a notification permission request, tally-counter edits and
 * flag toggles. Each case casts receiver to the type it needs, so a dispatcher bound to the wrong
 * receiver fails with ClassCastException only when invoke runs. Most cases return Unit. Cases 0
 * and 17 return what their call produces, and case 1 returns a session wrapper or null. Every
 * caseIndex not listed, including any above 19, behaves like case 19.
 */
package app.dispatch

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.lifecycle.viewModelScope
import app.activity.GroupHost
import app.alarm.CalendarLoadTask
import app.alarm.CalendarViewModel
import app.alarm.DelayedUsageCoroutine
import app.alarm.StateUpdateCoroutine
import app.alarm.TallyCounterUiState
import app.alarm.TallyCounterViewModel
import app.capture.SessionLookup
import app.channel.ChannelOwner
import app.checks.Checks
import androidx.core.content.ContextCompat as PermissionChecks
import app.core.BorderNodeBase
import app.core2.LayoutTreeNode
import app.core2.NodeCoordinatesHelper
import app.database.ConnectionOwner
import app.flags.FlagHolder
import app.focus.ActiveNode
import app.focus.FocusEventNode
import app.focus.FocusTarget
import app.focus.NodeUpdateState
import app.home.HomeLoader
import app.home.HomeViewModel
import timber.log.Timber
import app.platform.ContentCaptureSessionWrapper
import app.viewcompat.ContentCaptureShim
import com.dallavex.calendar2020.ui.MainActivity
import coroutine.dispatch.SuspendBody
import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Passes the reflective metadata (arity, owner, name, signature, flags) to FunctionReferenceImpl
 * unchanged; only caseIndex changes what invoke does.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> FocusTarget.requestFocus((receiver as TextStyleHolderOwner).focusTargetNode)
            1 -> {
                val view = receiver as View
                val sdk = Build.VERSION.SDK_INT
                // setImportantForContentCapture runs only on API 30 and up, and the session lookup
                // only on API 29 and up; below 29 this case always yields null.
                if (sdk >= 30) {
                    ContentCaptureShim.setImportantForContentCapture(view)
                }
                if (sdk >= 29) {
                    val session: ContentCaptureSession? = SessionLookup.getContentCaptureSession(view)
                    if (session != null) {
                        // Returns straight out of invoke with the session paired with its view;
                        // when no session is found the case falls through to null.
                        return ContentCaptureSessionWrapper(session, view)
                    }
                }
                null
            }
            2 -> {
                (receiver as GroupHost).refresh()
                Unit
            }
            3 -> {
                (receiver as GroupHost).refresh()
                Unit
            }
            4 -> {
                val database = receiver as ConnectionOwner
                // Teardown order is scope cancel, resource release, pool close, then helper close;
                // openHelper may be null, in which case only the pool is closed.
                database.coroutineScope.cancel()
                database.releaseResources()
                val connectionManager = database.connectionManager
                connectionManager.connectionPool.close()
                connectionManager.openHelper?.close()
                Unit
            }
            5 -> {
                // Flushes queued focus changes. With no active target, every queued event node
                // gets Inactive. Otherwise, event nodes above the active target get its state or
                // ActiveParent, and the rest get Inactive. Both queues are then cleared and the
                // scheduled flag is reset, so a later invalidation can be scheduled again.
                val manager = receiver as NodeUpdateState
                val focusTargetNodes = manager.focusTargetNodes
                val focusEventNodes = manager.focusEventNodes
                val focusOwner = manager.focusOwner
                val activeTarget = focusOwner.activeFocusTarget
                if (activeTarget == null) {
                    focusEventNodes.forEach { it.onFocusEvent(ActiveNode.Inactive) }
                } else if (activeTarget.isAttached) {
                    if (focusTargetNodes.contains(activeTarget)) {
                        // Only a target that was itself queued is re-evaluated before its
                        // focusState is read.
                        activeTarget.invalidateFocus()
                    }
                    val activeState = activeTarget.focusState
                    if (!activeTarget.node.isAttached) {
                        // The ancestor walk below needs the target's node attached, so an
                        // unattached node stops here with an exception.
                        Checks.throwIllegalState("visitAncestors called on an unattached node")
                    }
                    var node: BorderNodeBase? = activeTarget.node
                    var layoutNode: LayoutTreeNode? = NodeCoordinatesHelper.requireLayoutNode(activeTarget)
                    var focusTargetCount = 0
                    // Walks up from the active target through all ancestors;
                    // 0x400 marks focus targets, 0x1000 marks focus event nodes.
                    while (layoutNode != null) {
                        // The head's aggregate kind set lets a whole layout node be skipped when
                        // none of its nodes is a focus target or focus event node.
                        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                if ((node.kindSet and 0x1400) != 0) {
                                    if ((node.kindSet and 0x400) != 0) {
                                        // focusTargetCount counts focus targets met so far.
                                        // Example: event node E1 sits between active target T and
                                        // an outer target P, and E2 sits above P. E1 sees count 1
                                        // and gets T's own state. E2 sees count 2 and gets
                                        // ActiveParent.
                                        focusTargetCount++
                                    }
                                    if (node is FocusEventNode && focusEventNodes.contains(node)) {
                                        if (focusTargetCount <= 1) {
                                            node.onFocusEvent(activeState)
                                        } else {
                                            node.onFocusEvent(ActiveNode.ActiveParent)
                                        }
                                        // Removed here so the final Inactive pass below does not
                                        // notify the same node twice.
                                        focusEventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layoutNode = layoutNode.parent
                        // The inner walk restarts from the tail of the parent layout node's chain
                        // and climbs through parent links toward its head.
                        node = layoutNode?.nodes?.tail
                    }
                    // Queued event nodes not met on the ancestor path are outside the focused
                    // branch, so they are told Inactive.
                    focusEventNodes.forEach { it.onFocusEvent(ActiveNode.Inactive) }
                }
                // onFocusCleared also runs after the no-active-target branch, since that branch
                // leaves activeFocusTarget null.
                if (focusOwner.activeFocusTarget == null ||
                    focusOwner.rootFocusTarget.focusState == ActiveNode.Inactive
                ) {
                    focusOwner.onFocusCleared()
                }
                focusTargetNodes.clear()
                focusEventNodes.clear()
                manager.isInvalidationScheduled = false
                Unit
            }
            6 -> {
                val viewModel = receiver as HomeViewModel
                // The day state is refreshed for today, and selectedDate is today again before the
                // loader starts.
                val date = LocalDate.now()
                viewModel.selectedDate = date
                viewModel.refreshDayState()
                viewModel.selectedDate = date
                // The loader runs in viewModelScope, so it is cancelled together with the view
                // model.
                viewModel.viewModelScope.launch { HomeLoader(2, viewModel).load() }
                Unit
            }
            7 -> {
                val activity = receiver as MainActivity
                val tag = activity.logTag
                // Below API 33 this case does nothing but return Unit.
                if (Build.VERSION.SDK_INT >= 33) {
                    // 0 is PackageManager.PERMISSION_GRANTED, so an already granted permission is
                    // only logged.
                    if (PermissionChecks.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                        val tree = Timber.Forest
                        tree.tag(tag)
                        tree.d("Noti PERMISSION_GRANTED")
                    } else if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                        val tree = Timber.Forest
                        tree.tag(tag)
                        tree.d("shouldShowRequestPermissionRationale")
                    } else {
                        val tree = Timber.Forest
                        tree.tag(tag)
                        tree.d("Directly ask for the permission")
                        activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                    }
                }
                Unit
            }
            8 -> {
                val viewModel = receiver as CalendarViewModel
                val uiState = viewModel.uiState
                val year = uiState.value.currentYear
                val month = uiState.value.currentMonth
                // Example: month 12 of year Y loads (Y + 1, 1), while month 5 loads (Y, 6).
                if (month == 12) {
                    viewModel.loadMonth(year + 1, 1)
                } else {
                    viewModel.loadMonth(year, month + 1)
                }
                Unit
            }
            9 -> {
                val viewModel = receiver as CalendarViewModel
                val uiState = viewModel.uiState
                val year = uiState.value.currentYear
                val month = uiState.value.currentMonth
                // Example: month 1 of year Y loads (Y - 1, 12), while month 5 loads (Y, 4).
                if (month == 1) {
                    viewModel.loadMonth(year - 1, 12)
                } else {
                    viewModel.loadMonth(year, month - 1)
                }
                Unit
            }
            10 -> {
                val viewModel = receiver as CalendarViewModel
                // Starts the load task in viewModelScope and returns at once without waiting for
                // it.
                viewModel.viewModelScope.launch(block = CalendarLoadTask(viewModel, null, 5))
                Unit
            }
            11 -> {
                val viewModel = receiver as CalendarViewModel
                viewModel.viewModelScope.launch(block = SuspendBody(12, viewModel, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            12 -> {
                val viewModel = receiver as TallyCounterViewModel
                val uiState = viewModel.uiState
                // maxNum is lowered only while above 4, so this case never takes it under 4; at 5
                // it becomes 4, and at 4 or less nothing changes.
                if (uiState.value.maxNum > 4) {
                    val newTarget = uiState.value.maxNum - 1
                    uiState.update { TallyCounterUiState.copy(it, 0, newTarget, false, 5) }
                    // The same newTarget is written into the state and handed to
                    // DelayedUsageCoroutine, so both see one value.
                    viewModel.viewModelScope.launch { DelayedUsageCoroutine(viewModel, newTarget).run() }
                }
                Unit
            }
            13 -> {
                val viewModel = receiver as TallyCounterViewModel
                val uiState = viewModel.uiState
                // Unlike case 12 there is no upper limit, so maxNum grows by one on every call.
                val newTarget = uiState.value.maxNum + 1
                uiState.update { TallyCounterUiState.copy(it, 0, newTarget, false, 5) }
                viewModel.viewModelScope.launch { DelayedUsageCoroutine(viewModel, newTarget).run() }
                Unit
            }
            14 -> {
                val viewModel = receiver as TallyCounterViewModel
                // Launches the update coroutine and then updates the state within the same call.
                viewModel.viewModelScope.launch(block = StateUpdateCoroutine(viewModel, null, 1) as suspend CoroutineScope.() -> Unit)
                viewModel.uiState.update { TallyCounterUiState.copy(it, 0, 0, false, 6) }
                Unit
            }
            15 -> {
                val viewModel = receiver as TallyCounterViewModel
                val uiState = viewModel.uiState
                // Below maxNum the count rises by one. Exactly at maxNum the StateUpdateCoroutine
                // branch runs instead, and above maxNum nothing happens. Example: with maxNum 5,
                // currentNum 4 becomes 5, and a further call takes the launch branch.
                if (uiState.value.currentNum < uiState.value.maxNum) {
                    uiState.update { TallyCounterUiState.copy(it, it.currentNum + 1, 0, false, 6) }
                } else if (uiState.value.currentNum == uiState.value.maxNum) {
                    viewModel.viewModelScope.launch(block = StateUpdateCoroutine(viewModel, null, 2) as suspend CoroutineScope.() -> Unit)
                    uiState.update { TallyCounterUiState.copy(it, 0, 0, false, 6) }
                }
                Unit
            }
            16 -> {
                val uiState = (receiver as TallyCounterViewModel).uiState
                // The count is only lowered while positive, so it never goes below 0.
                if (uiState.value.currentNum > 0) {
                    uiState.update { TallyCounterUiState.copy(it, it.currentNum - 1, 0, false, 6) }
                }
                Unit
            }
            17 -> (receiver as ChannelOwner).compute()
            18 -> {
                (receiver as FlagHolder).flag.set(true)
                Unit
            }
            // Case 19 and every index not listed above clear the flag; only case 18 sets it.
            19 -> {
                (receiver as FlagHolder).flag.set(false)
                Unit
            }
            else -> {
                (receiver as FlagHolder).flag.set(false)
                Unit
            }
        }
    }
}
