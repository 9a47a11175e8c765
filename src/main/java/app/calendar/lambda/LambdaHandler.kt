/*
 * Packs four captured values into one Function1 object whose arity field picks which of fifteen
 * bodies invoke runs, casting f1, f2, f3 and f1b back to the types that branch expects and reading
 * the call argument as that branch's input. The branches cover an animated scroll step, gradient
 * theme choice, image pick and crop, a capped set of stored names in preferences, summing packed
 * measured sizes, saving an event, lazy list building for exchange rates and calendar months, a
 * usage time picker, opening a text input session, a notification builder, navigation, a per-frame
 * transition step and appending HTML text runs to paragraph spans.
 */
package app.calendar.lambda

import app.dispatch.SuspendTask
import app.ui.RetryItemContent
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import ads.proxy.PreferenceUtils
import app.calendar.lambda.m1_2
import app.calendar.lambda.r1_2
import app.calendar.lambda.r2_2
import app.calendar.lambda.s0_2
import app.calendar.lambda.v1_2
import app.calendar.lambda.w1_2
import com.dallavex.calendar2020.R
import com.dallavex.calendar2020.ui.add_event.AddEventActivity
import com.obdenix.model.ExchangeRateDTO
import app.theme.ApplyGradientThemeContinuation
import app.theme.BackgroundViewModel
import app.theme.ImageCropCoroutine
import app.ui.calendar.GradientColor
import gf.KeyGroupStore
import app.coroutines.StateMachineContinuation
import app.navigation.RateRowContent
import coroutine.dispatch.SuspendBody
import coroutine.SuspendTask as SaveOriginalTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.addevent.ui.AddEventState
import app.addevent.ui.AddEventViewModel
import app.htmltext.ExchangeRateSingletons
import app.alarm.CalendarViewModel
import app.alarm.DailyUsageUiState
import app.reminders.UsageNotifier
import tg.HtmlEntities
import app.picker.KeyFactory
import vc.FeatureAccess
import richtext.TextStyle2
import wi.Feature
import app.richtext.Paragraph
import zg.HtmlTags
import timber.log.Timber
import java.time.LocalTime
import java.util.regex.Pattern

/**
 * The primary constructor takes the four captured values in field order plus the branch selector;
 * any arity outside 0 to 13 falls through to the HTML text branch, so a wrong selector gives a
 * ClassCastException there rather than an error naming the arity.
 */
class LambdaHandler(val f1: Any?, val f2: Any?, val f3: Any?, val f1b: Any?, val arity: Int) : Function1<Any?, Any?> {
    /**
     * Builds the measurement-summing branch (arity 4), storing the list, counter, items and layout
     * in f1, f2, f3 and f1b in that order.
     */
    constructor(f1: ArrayList<*>?, f2: Ref.IntRef, f3: List<*>, flags: Int, f1b: j0.o_2) : this(f1, f2, f3, f1b, 4)
    /**
     * Builds the transition frame branch (arity 13); the arguments arrive in a different order
     * than the fields, so branch 13 must read f1 as the duration scale, f2 as the tooling
     * override, f3 as the transition and f1b as the scope.
     */
    constructor(f2: MutableState<*>, f3: y.g0_2, f1: Ref.FloatRef, f1b: CoroutineScope) : this(f1, f2, f3, f1b, 13)

    /**
     * Every branch casts its captured fields and the argument without checks, so the argument
     * passed must match the type the selected branch expects.
     */
    override fun invoke(p: Any?): Any? {
        when (arity) {
            0 -> {
                val lastValue = f1 as Ref.FloatRef
                val scrollLogic = f2 as v1_2
                val scrollScope = f3 as r2_2
                val onStep = f1b as r1_2
                val animationScope = p as y.i_2
                // lastValue holds the animated value already applied, so delta is only the part
                // that is new since the previous frame.
                val delta = (animationScope.e.value as Number).toFloat() - lastValue.element
                if (!m1_2.a(delta)) {
                    // The delta is offered to scrollLogic.c, and the remainder it returns is
                    // tested with m1_2.a; when that test fails the step ends the animation through
                    // a() without advancing lastValue.
                    if (!m1_2.a(delta - scrollLogic.c(scrollScope, delta))) {
                        animationScope.a()
                        return Unit
                    }
                    lastValue.element += delta
                }
                // onStep sees the accumulated value and can end the animation by returning true,
                // even on a frame whose delta was skipped.
                if (onStep.invoke(lastValue.element) as Boolean) {
                    animationScope.a()
                }
                return Unit
            }
            1 -> {
                val background = f1 as BackgroundViewModel
                val callDialogPro = f2 as Function0<*>
                val isAdFreeRemote = f3 as State<*>
                val isAdFreePurchased = f1b as State<*>
                val gradient = p as GradientColor
                val gradientType = gradient.gradientType
                // Only gradients flagged as pro are gated; FeatureAccess.shouldShow is given the
                // remote and purchased ad-free states, and a false result opens the pro dialog
                // instead of applying the theme.
                if (gradient.isProFeature) {
                    if (FeatureAccess.shouldShow(isAdFreeRemote.value as Boolean, isAdFreePurchased.value as Boolean, Feature.PRO)) {
                        background.viewModelScope.launch(block = ApplyGradientThemeContinuation(background, gradientType, null))
                    } else {
                        callDialogPro.invoke()
                    }
                } else {
                    background.viewModelScope.launch(block = ApplyGradientThemeContinuation(background, gradientType, null))
                }
                return Unit
            }
            2 -> {
                val background = f1 as BackgroundViewModel
                val scope = f2 as CoroutineScope
                val context = f3 as Context
                val cropLauncher = f1b as ActivityResultLauncher<Intent>
                val uri = p as Uri?
                if (uri != null) {
                    // originalUri is set before both coroutines start, so the task saving the
                    // original can read it.
                    background.originalUri = uri
                    // Saving the original runs in the view model scope and cropping runs in the
                    // caller's scope; both use the IO dispatcher and nothing orders one after the
                    // other.
                    background.viewModelScope.launch(Dispatchers.IO, block = SaveOriginalTask(20, background) as suspend CoroutineScope.() -> Unit)
                    scope.launch(Dispatchers.IO, block = ImageCropCoroutine(context, scope, cropLauncher, uri, null))
                }
                return Unit
            }
            3 -> {
                val store = f1 as KeyGroupStore
                val name = f2 as String
                val groupName = f3 as String
                val groupKey = f1b as w5.e_2<*>
                val prefs = p as w5.b_2
                val zero = 0L
                // When the name equals the last stored name, no new entry is added; the name is
                // only moved to groupKey if findGroupKey reports a group whose name differs from
                // groupName.
                if ((PreferenceUtils.getOrDefault(prefs, KeyGroupStore.LAST_KEY, "") as String) == name) {
                    val currentKey = store.findGroupKey(prefs, name)
                    if (currentKey != null && currentKey.a != groupName) {
                        // The move from the old group to the new one is done under the store's
                        // lock, so the removal and the re-add are not interleaved with another
                        // call on the same store.
                        synchronized(store) {
                            store.removeFromGroups(prefs, name)
                            // The stored set is copied into a new HashSet before adding, and the
                            // copy is written back with prefs.f.
                            val names = HashSet<Any?>(PreferenceUtils.getOrDefault(prefs, groupKey, HashSet<Any?>()) as Collection<*>)
                            names.add(name)
                            prefs.f(groupKey, names)
                        }
                    }
                } else {
                    val countKey = KeyGroupStore.COUNT_KEY
                    // The count of stored names defaults to zero when the key is absent.
                    var count = PreferenceUtils.getOrDefault(prefs, countKey, zero) as Long
                    // At most 30 entries are kept; the smallest stored value is evicted when full
                    if (count + 1L > 30L) {
                        synchronized(store) {
                            // The count is read again inside the lock, and count is derived from
                            // this fresh value, not from the one read before locking.
                            val storedCount = PreferenceUtils.getOrDefault(prefs, countKey, zero) as Long
                            var oldestKeyName = ""
                            var oldestSet: Set<*> = HashSet<Any?>()
                            var oldest: String? = null
                            // Every set-valued preference is scanned and the entry that is
                            // smallest by String.compareTo is picked, together with the set
                            // holding it and that set's key name; ties keep the first one found.
                            for ((key, value) in prefs.a()) {
                                if (value is Set<*>) {
                                    for (entry in value as Set<String>) {
                                        if (oldest != null && oldest.compareTo(entry) <= 0) {
                                            continue
                                        }
                                        oldestKeyName = (key as w5.e_2<*>).a
                                        oldest = entry
                                        oldestSet = value
                                    }
                                }
                            }
                            // The chosen set is copied without the evicted entry and written under
                            // a key rebuilt from the stored key name. Example: count 30 gives 31 >
                            // 30, so one entry is evicted, count becomes 29, and the final write
                            // stores 30 again.
                            val trimmed = HashSet<Any?>(oldestSet)
                            trimmed.remove(oldest)
                            // If no set-valued preference exists, oldest stays null and an empty
                            // set is written under the empty key name.
                            prefs.f(KeyFactory.stringSetKey(oldestKeyName), trimmed)
                            count = storedCount - 1L
                            prefs.e(KeyGroupStore.COUNT_KEY, count)
                        }
                    }
                    // After any eviction the new name is added to groupKey's set, the count is
                    // written as count + 1 and the name becomes the last stored name.
                    val names = HashSet<Any?>(PreferenceUtils.getOrDefault(prefs, groupKey, HashSet<Any?>()) as Collection<*>)
                    names.add(name)
                    prefs.f(groupKey, names)
                    prefs.e(KeyGroupStore.COUNT_KEY, count + 1L)
                    prefs.e(KeyGroupStore.LAST_KEY, name)
                }
                // This branch returns null, unlike the others that return Unit.
                return null
            }
            4 -> {
                val sizes = f1 as MutableList<Any?>?
                val counter = f2 as Ref.IntRef
                val items = f3 as List<*>
                val layout = f1b as j0.o_2
                val measureResult = p as k0.r0_2
                // A missing placeables object counts as zero items, so total stays 0 and 0 is
                // still appended to sizes.
                val placeables = measureResult.e
                val count = placeables?.a() ?: 0
                var total = 0
                for (index in 0 until count) {
                    // Each measured size is a Long holding two 32-bit halves; a vertical layout
                    // sums the low half and any other layout sums the high half. Example: (100 shl
                    // 32) or 50 adds 50 when vertical and 100 otherwise.
                    val size: Long = if (layout.q == w1_2.Vertical) {
                        (measureResult.e?.c(index) ?: 0L) and 0xffffffffL
                    } else {
                        (measureResult.e?.c(index) ?: 0L) shr 32
                    }
                    total += size.toInt()
                }
                sizes?.add(total)
                // The counter is raised once per call until it reaches items.size and then stays
                // there.
                if (counter.element != items.size) {
                    counter.element++
                }
                return Unit
            }
            5 -> {
                val holder = f1 as k0.g0_2
                val itemProvider = f2 as k0.t_2
                val layoutState = f3 as z2.p1_2
                val itemScope = f1b as k0.s0_2
                // The holder's field c is replaced with a new object built from the provider,
                // layout state and item scope before the holder is wrapped in the returned value.
                holder.c = a9.b_2(itemProvider, layoutState, itemScope)
                return c3.q0_2(holder, 10)
            }
            6 -> {
                val activity = f1 as AddEventActivity
                val isFullVersionRemote = f2 as State<*>
                val isFullVersionPurchased = f3 as State<*>
                val viewModelLazy = f1b as Lazy<*>
                val location = p as String
                // The interstitial ad is only attempted when shouldShow allows ads, and only shown
                // when it reports ready; the save below runs either way.
                if (FeatureAccess.shouldShow(isFullVersionRemote.value as Boolean, isFullVersionPurchased.value as Boolean, Feature.ADS)) {
                    val logger = Timber.Forest
                    logger.tag(activity.logTag)
                    logger.d("is Ad ready: " + activity.interstitialAd.isReady)
                    if (activity.interstitialAd.isReady) {
                        activity.interstitialAd.showAd(activity)
                    }
                }
                val uiState = (viewModelLazy.value as AddEventViewModel).addEventState
                // The note text is written into the state before create or update is chosen. A null
                // id creates the event and any other id updates it.
                uiState.value = (uiState.value as AddEventState).copy(note = location)
                val viewModel = viewModelLazy.value as AddEventViewModel
                if ((viewModel.addEventState.value as AddEventState).id == null) {
                    // Both the create and the update task run on the IO dispatcher in the view
                    // model scope, and the activity is finished right after launching without
                    // waiting for them.
                    viewModel.viewModelScope.launch(Dispatchers.IO) { SuspendTask(20, viewModel).invoke(this) }
                } else {
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = StateMachineContinuation(12, viewModel, null) as suspend CoroutineScope.() -> Unit)
                }
                activity.finish()
                return Unit
            }
            7 -> {
                val pagingItems = f1 as x6.b_2<*>
                val rateSummary = f2 as ExchangeRateDTO
                val onBack = f3 as Function0<*>
                val onItemClick = f1b as Function1<*, *>
                val scope = p as i0.w_2
                // Items are added in order: the header built from the rate summary and the back
                // callback, the fixed item, then one row per loaded paging item.
                val header = s0_2(7, rateSummary, onBack)
                i0.w_2.a(scope, x1.c_2(747956202, header, true))
                i0.w_2.a(scope, ExchangeRateSingletons.fixedItem)
                // The row count is taken from the current snapshot of the paging items, and rows
                // are keyed by a selector applied to those items.
                val count = (pagingItems.c.value as w6.s_2).size
                val keySelector = m3.h0_2(23)
                val itemKey = a7.a_2(23, keySelector, pagingItems)
                val rowContent = RateRowContent(1, pagingItems, onItemClick)
                i0.w_2.b(scope, count, itemKey, x1.c_2(1543347891, rowContent, true), 4)
                val loadState = pagingItems.d
                // The footer depends on load state: a loading item when field a is w6.u_2,
                // otherwise a retry item when field c is w6.t_2, otherwise no footer.
                if ((loadState.value as w6.h_2).a is w6.u_2) {
                    i0.w_2.a(scope, ExchangeRateSingletons.loadingItem)
                } else if ((loadState.value as w6.h_2).c is w6.t_2) {
                    val retryContent = RetryItemContent(pagingItems, 8)
                    i0.w_2.a(scope, x1.c_2(-442384712, retryContent, true))
                }
                return Unit
            }
            8 -> {
                val viewModel = f1 as CalendarViewModel
                val storedTime = f2 as MutableState<Any?>
                val state = f3 as State<*>
                val isDialogOpen = f1b as MutableState<Any?>
                val time = p as TimePickerState
                // The picked TimePickerState is kept before the save starts, so the stored time
                // reflects the latest choice.
                storedTime.value = time
                val limit = (state.value as DailyUsageUiState).badeeVow
                // LocalTime.of takes hour then minute.
                val chosenTime = LocalTime.of(time.hour, time.minute)
                // The badeeVow value from the current usage state is passed to the launched task
                // together with the chosen time.
                viewModel.viewModelScope.launch(block = SuspendBody(limit, viewModel, chosenTime, null, 13) as suspend CoroutineScope.() -> Unit)
                // The dialog is closed right after launching, without waiting for the coroutine.
                isDialogOpen.value = false
                return Unit
            }
            9 -> {
                val textFieldState = f1 as p0.p0_2
                val inputService = f2 as s3.w_2
                val value = f3 as s3.v_2
                val imeOptions = f1b as s3.j_2
                // A session is only started when textFieldState.b() is true; otherwise nothing
                // changes and the same kind of result is returned.
                if (textFieldState.b()) {
                    val processor = textFieldState.d
                    val onValueChange = textFieldState.v
                    val onImeAction = textFieldState.w
                    // The callback needs the session, which is created only after the platform
                    // call, so it gets an empty reference that is filled in once the session
                    // exists.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val callback = a1.f0_2(processor, onValueChange, sessionRef, 21)
                    val platformService = inputService.a
                    platformService.e(value, imeOptions, callback, onImeAction)
                    val session = s3.b0_2(inputService, platformService)
                    // The new session is stored in the input service, in the callback's reference
                    // and in the text field state, and all three must hold the same object.
                    inputService.b.set(session)
                    sessionRef.element = session
                    textFieldState.e = session
                }
                return p0.z_2()
            }
            10 -> {
                val calendarState = f1 as qg.f_2
                val contentHeightMode = f2 as qg.h_2
                val content = f3 as x1.c_2
                val dayContent = f1b as Function4<*, *, *, *, *>
                val scope = p as i0.w_2
                // The item count comes from the current calendar data, so the list shows as many
                // items as that snapshot reports.
                val count = (calendarState.h.value as qg.a_2).a
                // getItem and onItemPlaced wrap methods on calendarState.i and calendarState.g, so
                // keys and content read items through the same getter.
                val getItem = a0.d_2(1, calendarState.i, sg.a_2::class.java, "get", "get(I)Ljava/lang/Object;", 0, 6)
                val onItemPlaced = a0.d_2(1, calendarState.g, qg.k_2::class.java, "onItemPlaced",
                    "onItemPlaced(Lcom/kizitonwose/calendar/compose/ItemCoordinates;)V", 0, 7)
                val itemKey = jh.h0_2(getItem)
                val itemContent = gi.f_2(getItem, contentHeightMode, onItemPlaced, dayContent, content)
                i0.w_2.b(scope, count, itemKey, x1.c_2(-868131948, itemContent, true), 4)
                return Unit
            }
            11 -> {
                val title = f1 as String
                val text = f2 as String
                val notifier = f3 as UsageNotifier
                val contentIntent = f1b as PendingIntent
                val builder = p as w4.p_2
                // Title and text go through w4.p_2.b before they are set on the builder.
                builder.e = w4.p_2.b(title)
                builder.f = w4.p_2.b(text)
                builder.s.icon = 2131231063
                // The large icon is a bitmap decoded from the drawable resource, and the small
                // icon is an Icon made from the same drawable.
                builder.c(true)
                builder.d(BitmapFactory.decodeResource(notifier.context.resources, R.drawable.rounded_digital_wellbeing_24))
                builder.e(Icon.createWithResource(notifier.context, R.drawable.rounded_digital_wellbeing_24))
                // contentIntent becomes the builder's content intent, and j is set to 2.
                builder.g = contentIntent
                builder.j = 2
                return Unit
            }
            12 -> {
                val navigated = f1 as Ref.BooleanRef
                val navigator = f2 as u6.e_2
                val destination = f3 as r6.s_2
                val args = f1b as Bundle?
                val entry = p as r6.i_2
                // The flag is set before navigating, so the caller can tell this callback ran even
                // if the navigator call throws.
                navigated.element = true
                navigator.a(destination, args, entry, emptyList<Any?>())
                return Unit
            }
            13 -> {
                val toolingOverride = f2 as MutableState<*>
                val transition = f3 as y.g0_2
                val durationScale = f1 as Ref.FloatRef
                val scope = f1b as CoroutineScope
                val frameTimeNanos = p as Long
                val override = toolingOverride.value as State<*>?
                val currentTimeNanos = if (override != null) (override.value as Number).toLong() else frameTimeNanos
                val startTimeNanos = transition.c
                val animations = transition.a
                // The transition restarts when it has no start time (Long.MIN_VALUE) or when the
                // duration scale in the coroutine context differs from the stored one; every
                // animation is then flagged so it takes a new start offset.
                if (startTimeNanos == Long.MIN_VALUE || durationScale.element != y.d_2.n(scope.coroutineContext)) {
                    transition.c = frameTimeNanos
                    val content = animations.a
                    val size = animations.c
                    for (index in 0 until size) {
                        (content[index] as y.e0_2).f = true
                    }
                    durationScale.element = y.d_2.n(scope.coroutineContext)
                }
                val scale = durationScale.element
                // A scale of zero means animations are disabled: each animation jumps to its
                // target value and is flagged, and the loop below, which would divide by the
                // scale, is skipped.
                if (scale == 0.0f) {
                    val content = animations.a
                    val size = animations.c
                    for (index in 0 until size) {
                        val animation = content[index] as y.e0_2
                        val targetValue = animation.d.c
                        animation.c.value = targetValue
                        animation.f = true
                    }
                } else {
                    // Elapsed time is divided by the scale. Example: current 2,000,000,000 ns,
                    // start 1,000,000,000 ns and scale 0.5 give a play time of 2,000,000,000 ns.
                    val playTimeNanos = ((currentTimeNanos - transition.c) / scale).toLong()
                    val content = animations.a
                    val size = animations.c
                    var allFinished = true
                    for (index in 0 until size) {
                        val animation = content[index] as y.e0_2
                        if (!animation.e) {
                            animation.h.b.value = false
                            // A flagged animation records the current play time as its own start,
                            // so its play time counts from zero from this frame on.
                            if (animation.f) {
                                animation.f = false
                                animation.g = playTimeNanos
                            }
                            val playTime = playTimeNanos - animation.g
                            animation.c.value = animation.d.f(playTime)
                            // An animation that reports finished is no longer updated on later
                            // frames.
                            animation.e = animation.d.e(playTime)
                        }
                        if (!animation.e) {
                            allFinished = false
                        }
                    }
                    // The transition's running state is true while at least one animation has not
                    // finished.
                    transition.d.value = !allFinished
                }
                return Unit
            }
            else -> {
                val tagStack = f1 as ArrayList<*>
                val plainBuf = f2 as StringBuilder
                val paragraphs = f3 as ArrayList<*>
                val styleSpanRef = f1b as Ref.ObjectRef<Any?>
                val text = p as String
                // The innermost open tag is the first element of the last pair on the stack; an
                // empty stack gives a null tag, which still lets the text through.
                val top = tagStack.lastOrNull() as Pair<*, *>?
                val tag = top?.first as String?
                // Text directly inside list containers is skipped
                if (tag != "ul" && tag != "ol" && !HtmlTags.containerTags.contains(tag)) {
                    // Leading whitespace is trimmed when the buffer is empty or ends in
                    // whitespace, so spaces between tags do not stack up.
                    val trimLeadingWhitespace = plainBuf.lastOrNull() == null ||
                        plainBuf.lastOrNull()?.isWhitespace() == true ||
                        plainBuf.lastOrNull() == '\n'
                    // Non-breaking spaces and newlines become spaces and every run of whitespace
                    // becomes one space. Example: buffer "Hello " and text " \n world" give "
                    // world", and then "world" after trimming.
                    val source = text.replace('\u00a0', ' ').replace('\n', ' ')
                    val pattern = Pattern.compile("\\s+")
                    var normalized = pattern.matcher(source).replaceAll(" ")
                    if (trimLeadingWhitespace) {
                        normalized = normalized.trimStart()
                    }
                    // Entities are decoded after whitespace is collapsed, so whitespace that an
                    // entity produces is kept as it is.
                    val decoded = HtmlEntities.decoder.decode(normalized)
                    // Text that ends up empty changes neither the buffer nor the spans.
                    if (decoded.length != 0) {
                        plainBuf.append(decoded)
                        val paragraph = paragraphs.last() as Paragraph
                        var styles = styleSpanRef.element as TextStyle2?
                        if (styles == null) {
                            styles = TextStyle2(paragraph)
                        }
                        val children = styles.children
                        // Text is appended to the current span while it has no children; once it
                        // has children, each run becomes a new child span.
                        if (children.isEmpty()) {
                            styles.text = styles.text + decoded
                        } else {
                            val lineStyle = TextStyle2(paragraph)
                            lineStyle.text = decoded
                            children.add(lineStyle)
                        }
                        // A new span is stored in the reference and added to the last paragraph
                        // only once, so later runs extend the same span.
                        if (styleSpanRef.element == null) {
                            styleSpanRef.element = styles
                            paragraph.spans.add(styles)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
