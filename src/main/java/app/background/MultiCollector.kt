/*
 * Implements one FlowCollector whose emit picks its behaviour from the integer kind, so a single
 * class serves many collection jobs. These jobs are animating an Offset, mapping home data states
 * to UI states, tracking hover, focus, drag and press interactions for animations and flags,
 * filtering or stopping a flow, running a side effect before forwarding, sending a sharing START
 * once, and handing work and paging values to their handlers. The untyped fields first and second
 * carry each kind's collaborators and are cast back on every emission, so they must match what the
 * kind expects. State kept across emissions lives in the referenced objects, such as Ref holders,
 * buffers and holders, not in this class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.background

import android.os.Build
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.calendar2.CalendarTheme
import app.collection.Buffer
import app.constraints.Handler
import app.constraints.Info
import timber.log.Timber
import app.home.ErrorState
import app.home.HomeUiState
import app.home.HomeViewModel
import app.indication.EventHolder
import app.indication.Holder
import app.indication.Specs
import app.model.Quintuple
import app.model.UserData
import app.node.Registry
import app.paging.Pager
import app.paging.Request
import app.paging.Result
import app.paging.Source
import app.paging.Updater
import app.state.DataState
import app.home.LoadingState
import app.home.SuccessState
import app.model.DayMarker
import app.state.Tracker
import app.model.ColorRole
import app.ui.ThemeSettings
import app.widget.Target
import app.database.queries.WorkSpec
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Flow collector whose behaviour is chosen by [kind]; [first] and [second] hold the state of that behaviour. */
class MultiCollector(val kind: Int, val first: Any?, val second: Any?) : FlowCollector<Any?> {

    /**
     * Builds kind 4 with the predicate in first and the downstream collector in second, the order
     * in which emit casts them back.
     */
    constructor(collector: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) : this(4, predicate, collector)

    /**
     * Each branch casts the value and both fields to the types its kind expects; a mismatch throws
     * ClassCastException instead of skipping the value.
     */
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val newValue = value as Offset
                val holder = first as Animatable<Offset, AnimationVector2D>
                val previous = holder.value
                // Only a vertical move between two specified positions is animated; anything else snaps
                if (previous.isSpecified && newValue.isSpecified && holder.value.y != newValue.y) {
                    (second as CoroutineScope).launch { holder.animateTo(newValue) }
                } else {
                    // snapTo runs in the collecting coroutine, while animateTo is launched in the
                    // scope from second, so emit returns without waiting for an animation to end.
                    holder.snapTo(newValue)
                }
            }

            // Maps a DataState to a home UI state and emits it to the collector in first; the view
            // model in second supplies the repository and settings and also receives the day
            // markers.
            1 -> {
                val state = value as DataState
                val mapperInstance = first as FlowCollector<Any?>
                val viewModel = second as HomeViewModel
                val uiState = when (state) {
                    is app.state.SuccessState -> {
                        // The data is expected as a Quintuple of theme, third-party billing flag,
                        // day markers, color role and user data, in that order.
                        val name = state.data as Quintuple<CalendarTheme?, Boolean, List<DayMarker>, ColorRole?, UserData>
                        val borderUri = name.first
                        val useThirdPartyBilling = name.second
                        viewModel.dayMarkers = name.third
                        var palette = name.fourth
                        val userData = name.fifth

                        val loggerInstance = Timber.Forest
                        loggerInstance.tag("HomeTest")
                        loggerInstance.d("HomeUiState.Success")
                        loggerInstance.tag("HomeTest")
                        val dayMarkers = viewModel.dayMarkers
                        loggerInstance.d("dayMarkers: $dayMarkers")

                        // Only the last path segment of each image path is kept and passed to
                        // loadBitmap; a null theme or path yields a null bitmap without loading
                        // anything.
                        val firstFileName = borderUri?.originImg?.split("/")?.last()
                        val secondFileName = borderUri?.croppedImg?.split("/")?.last()
                        // Called only after dayMarkers has been replaced with the markers from
                        // this emission.
                        viewModel.refreshDayState()

                        // Without a theme, contrast defaults to 0 and brightness to 255.
                        val contrast = borderUri?.contrast ?: 0F
                        val brightness = borderUri?.brightness ?: 255F
                        val originBitmap = firstFileName?.let { imageFileName ->
                            viewModel.calendarThemeRepository.loadBitmap(
                                imageFileName
                            )
                        }
                        val croppedBitmap =
                            secondFileName?.let { imageFileName ->
                                viewModel.calendarThemeRepository.loadBitmap(
                                    imageFileName
                                )
                            }

                        // A missing color role falls back to PRIMARY, so ThemeSettings always gets
                        // a palette.
                        if (palette == null) {
                            palette = ColorRole.PRIMARY
                        }
                        val darkThemeConfig = userData.darkThemeConfig
                        val useDynamicColor = userData.useDynamicColor
                        val driveGmail = userData.driveGmail
                        val userName = userData.userName
                        val gradientType = userData.selectedGradientType
                        val bgType = userData.dateDetailBgType
                        val tipDismissedCount = userData.supportUsTipDismissedCount
                        val recordDate = userData.lastShownDate
                        val dismissedToday = userData.dismissedToday

                        // Combines the last shown date, today's dismissal flag, the billing flag
                        // and the tip dismissal count into the hasAddedToday value.
                        val hasAddedToday = HomeViewModel.isSelectedDateRecorded(
                            viewModel,
                            recordDate,
                            dismissedToday,
                            useThirdPartyBilling,
                            tipDismissedCount
                        )

                        SuccessState(
                            ThemeSettings(
                                contrast = contrast,
                                brightness = brightness,
                                originBitmap = originBitmap,
                                croppedBitmap = croppedBitmap,
                                palette = palette,
                                isDarkTheme = darkThemeConfig,
                                isDynamicMode = useDynamicColor,
                                driveEmail = driveGmail,
                                userName = userName,
                                gradientType = gradientType,
                                bgType = bgType,
                                useThirdPartyBilling = useThirdPartyBilling,
                                hasAddedToday = hasAddedToday,
                                supportUsTipDismissedCount = tipDismissedCount,
                                isProUser = viewModel.appSettings.proState.value,
                                celebrationDate = userData.birthDate,
                                firstLaunchMade = userData.isFirstTimeLaunch
                            )
                        )
                    }

                    is app.state.LoadingState -> {
                        val loggerInstance = Timber.Forest
                        loggerInstance.tag("HomeTest")
                        loggerInstance.d("HomeUiState.Success")
                        LoadingState
                    }

                    is app.state.ErrorState -> ErrorState(state.exception?.message ?: "error:null")
                }
                // Exactly one UI state is emitted per incoming DataState; an error whose exception
                // or message is null becomes ErrorState("error:null").
                mapperInstance.emit(uiState)
            }

            2 -> {
                val update = value as Interaction
                val holderInstance = first as EventHolder
                // Press interactions bypass the animation state: they go to handleClick while the
                // holder is active, otherwise they are queued on its channel.
                if (update is PressInteraction) {
                    if (holderInstance.active) holderInstance.handleClick(update) else holderInstance.channel.send(
                        update
                    )
                } else {
                    val owner = second as CoroutineScope
                    // The Holder is created on the first non-press interaction, copies initial and
                    // action from the event holder, starts its animation at 0, registers the event
                    // holder, and is reused for later emissions.
                    val current = holderInstance.holder ?: Holder().also { created ->
                        created.initial = holderInstance.initial
                        created.action = holderInstance.action
                        created.animation = Animatable(0.0F)
                        created.deque = ArrayList()
                        Registry.register(holderInstance)
                        holderInstance.holder = created
                    }

                    // The deque lists interactions still in progress: each start adds itself and
                    // its matching end removes that start. Any other interaction type returns from
                    // emit with no change.
                    when (update) {
                        is HoverInteraction.Enter -> current.deque.add(update)
                        is HoverInteraction.Exit -> current.deque.remove(update.enter)
                        is FocusInteraction.Focus -> current.deque.add(update)
                        is FocusInteraction.Unfocus -> current.deque.remove(update.focus)
                        is DragInteraction.Start -> current.deque.add(update)
                        is DragInteraction.Stop -> current.deque.remove(update.start)
                        is DragInteraction.Cancel -> current.deque.remove(update.start)
                        else -> return
                    }

                    val lastEvent = current.deque.lastOrNull()
                    // enabled holds the interaction last animated toward; when the newest open one
                    // is the same, no new animation is launched.
                    if (current.enabled == lastEvent) return

                    if (lastEvent != null) {
                        val config = current.action.invoke()
                        val isHover = lastEvent is HoverInteraction.Enter
                        // The newest open interaction picks the target from the config. Example:
                        // hover entered and then a drag started gives dragValue; when the drag
                        // stops, the hover is last again and hoverValue is used.
                        val targetValue = if (isHover) {
                            config.hoverValue
                        } else if (lastEvent is FocusInteraction.Focus) {
                            config.focusValue
                        } else if (lastEvent is DragInteraction.Start) {
                            config.dragValue
                        } else {
                            0F
                        }

                        // Focus and drag starts use a 45 ms linear tween, while hover uses the
                        // shared default spec.
                        val animationSpec = when (lastEvent) {
                            is HoverInteraction.Enter -> Specs.default
                            is FocusInteraction.Focus -> TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                            is DragInteraction.Start -> TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                            else -> Specs.default
                        }
                        owner.launch {
                            current.animation.animateTo(targetValue, animationSpec)
                        }
                    } else {
                        val previous = current.enabled
                        val animationSpec =
                            if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                                TweenSpec<Float>(durationMillis = 150, easing = LinearEasing)
                            } else {
                                Specs.default
                            }
                        owner.launch {
                            current.animation.animateTo(0F, animationSpec)
                        }
                    }

                    // Recorded after launching so that the next emission can detect an unchanged
                    // target and tell which interaction is ending.
                    current.enabled = lastEvent
                }
            }

            3 -> {
                val state = value as Interaction
                // The IntRef counts presses still down. Release and Cancel both end a press, so
                // each of them decrements the count.
                val container = first as Ref.IntRef
                if (state is PressInteraction.Press) {
                    container.element++
                } else if (state is PressInteraction.Release) {
                    container.element--
                } else if (state is PressInteraction.Cancel) {
                    container.element--
                }
                // Example: Press, Press, Release leaves the count at 1, so loading stays true
                // until the second press ends.
                val loading = container.element > 0
                val role = second as Target
                // The target is updated and invalidated only when the flag actually changes, not
                // on every press event.
                if (role.flag != loading) {
                    role.flag = loading
                    Registry.invalidate(role).apply()
                }
            }

            4 -> {
                val test = first as suspend (Any?) -> Boolean
                // A false predicate ends collection by throwing AbortFlowException, so the first
                // rejected value is not forwarded and later values are never seen.
                if (test(value)) (second as FlowCollector<Any?>).emit(value) else throw AbortFlowException(
                    this
                )
            }

            5 -> {
                val predicate = first as suspend (Any?) -> Boolean
                // The first value matching the predicate is stored in the ObjectRef from second
                // and collection stops; if nothing matches, the ref keeps whatever it held before.
                if (predicate(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }

            6 -> {
                val sourceCollector = first as FlowCollector<Any?>
                (second as suspend (Any?) -> Any?).invoke(value)
                sourceCollector.emit(value)
            }

            // The value is expected to be numeric; only its Int part is used.
            7 -> emitStartOnce((value as Number).toInt())

            8 -> {
                val currentValue = value as Interaction
                val currentTracker = second as Tracker
                val buffer = first as Buffer

                // The buffer keeps hover, focus and press interactions that have started and not
                // yet ended, removing each start when its matching end arrives.
                when (currentValue) {
                    is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> buffer.add(currentValue)
                    is HoverInteraction.Exit -> buffer.remove(currentValue.enter)
                    is FocusInteraction.Unfocus -> buffer.remove(currentValue.focus)
                    is PressInteraction.Release -> buffer.remove(currentValue.press)
                    is PressInteraction.Cancel -> buffer.remove(currentValue.press)
                    else -> Unit
                }

                // The backing array is read directly, so only the first size entries are valid and
                // the loop stops there.
                val bufferCopy: Array<Any?> = buffer.items
                val bufferSize = buffer.size
                // Bits are 1 for focus, 2 for hover and 4 for press. Example: a hovered and
                // pressed element gives 2 or 4 = 6.
                var flags = 0

                for (index in 0..<bufferSize) {
                    val entry: Interaction = bufferCopy[index] as Interaction

                    when (entry) {
                        is HoverInteraction.Enter -> flags = flags or 2
                        is FocusInteraction.Focus -> flags = flags or 1
                        is PressInteraction.Press -> flags = flags or 4
                        else -> Unit
                    }
                }

                // The tracker receives the combined flags after every emission, even when the
                // interaction changed nothing.
                currentTracker.state.update(flags)
            }

            9 -> {
                val data = value as Info
                val handlerInstance = first as Handler
                // Hands each Info to the handler together with the WorkSpec held in second.
                handlerInstance.handle(second as WorkSpec, data)
            }

            10 -> {
                val payload = value as Request
                val targetPage = first as Pager
                val scopeInstance = second as Source
                // Runs the pager for each request, passing the Source from second.
                Pager.run(targetPage, scopeInstance, payload)
            }

            else -> {
                val result = value as Result
                // Level 2 is Android's VERBOSE, so the message is built and logged only when
                // verbose logging is enabled for the Paging tag.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    val message = "Collected $result"
                    Log.v("Paging", message, null)
                }

                val scopeName = first as CoroutineScope
                val updater = second as Updater
                // The update runs in the scope's context, and emit waits for it to finish before
                // the next result is collected.
                withContext(scopeName.coroutineContext) { updater.update(result) }
            }
        }
    }

    /**
     * Sends SharingCommand.START downstream once, on the first call with a positive number; the
     * BooleanRef in first keeps it from being sent again, and zero or negative values send
     * nothing.
     */
    suspend fun emitStartOnce(priority: Int) {
        if (priority > 0) {
            val started = first as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                val downstream = second as FlowCollector<Any?>
                downstream.emit(SharingCommand.START)
            }
        }
    }
}
