/*
 * Packs many small callbacks into one function class. The kind field picks a branch in invoke, and
 * first and second hold that branch's two captured values, which are cast back to their expected
 * types on every call. Branches cover drawing, composition slot search, magnifier placement, JSON
 * alternative-name mapping, lazy list and grid providers, sheets, drawers, tooltips, ads,
 * navigation and starting activities. Most branches return Unit. Others return a computed value: a
 * packed offset, a clamped fraction, a name map or a provider. A mismatched kind and argument pair
 * fails only when invoked, with a cast exception.
 */
package app.dispatch

import adcallbacks.AdCallback
import app.home.HomeViewModel as InterstitialLoader
import adrelay.AdEventRelay
import ads.InterstitialAdManager as InterstitialController
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.h0_2
import androidx.lifecycle.lifecycleScope
import choices.OptionEntry
import choices.SelectableEntry
import clamping.Clamp
import com.applovin.mediation.ads.MaxInterstitialAd
import com.dallavex.calendar2020.ui.MainActivity
import com.dallavex.calendar2020.ui.add_event.AddEventActivity
import com.obdenix.model.BackgroundImage
import app.picker.toEpochMillis
import kotlinx.serialization.descriptors.SerialDescriptor as ElementDescriptor
import kotlinx.serialization.descriptors.SerialKind
import events.EventEntry
import geometry.PackedOffset
import kotlinx.serialization.json.JsonNames as AlternativeNames
import kotlinx.serialization.json.Json as JsonSettings
import jsoninternal.JsonNaming
import jsoninternal.NameConflictException
import androidx.activity.result.ActivityResultLauncher
import lazycore.ItemStateSaver
import lazycore.RangeState
import lazygrid.GridContent
import lazygrid.GridItemProvider
import lazygrid.GridLayoutState
import lazylist.ItemContent
import lazylist.ItemProvider
import lazylist.ListLayoutState
import locals.LocalKeys
import r6.x_2 as Navigator
import nodes.DrawingScope
import nodes.NodeLookup
import patterns.TextPattern
import pickers.PickerState
import ranges.IndexRange
import rounding.FloatRounding
import app.navigation.HomeScreen as MainRoute
import androidx.compose.runtime.FloatState as FloatValue
import runtime.MutableValue
import runtime.ObservedValue
import runtime.RememberedValue
import runtime.SlotMath
import app.core2.StateValue
import saving.SaveEntries
import saving.SaveRegistry
import app.home.HomeViewModel as DateScreenModel
import textinput.HandleKind
import tooling.CompositionRef
import tooling.SlotLocation
import touchui.AccessibilityTracker
import touchui.TooltipTask
import uicore.RangeKeyIndex
import uicore.SelectionController
import units.PixelSize
import widgets.DrawerModel
import widgets.SheetModel
import androidx.compose.material3.SheetValue as SheetPosition
import widgets.SheetTask
import widgets.TooltipModel
import java.time.LocalDate
import java.util.LinkedHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import timber.log.Timber

class LambdaAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Recomputes the outline for the current canvas size and layout direction and stores it in
        // the cache. The scope itself is passed as the density argument.
        0 -> {
            val d = first as OutlineCache
            val size = second as DrawingScope
            d.outline = d.shape.createOutline(size.canvas.size(), size.layoutDirection, size)
            Unit
        }
        // Writes the local read through the observing node into the shared ref, so the caller
        // reads the value from the ref after this runs.
        1 -> {
            val d = first as kotlin.jvm.internal.Ref.ObjectRef<Any?>
            val sc = second as ObservingNode
            d.element = NodeLookup.readLocal(sc, LocalKeys.observedLocal)
            Unit
        }
        // Only the height state feeds the result, which is a third of it rounded to an int. For
        // example, 90.0 gives 30.
        2 -> {
            val coords = second as MeasuredBox
            val loc = NodeLookup.requireOwner(coords).density
            val src = coords.widthState.currentValue()
            val dst = coords.heightState.currentValue()
            FloatRounding.roundToInt(0.33333334f * dst)
        }
        3 -> {
            val coroutineScope = first as CoroutineScope
            val clickEvent = second as suspend () -> Unit
            // UNDISPATCHED runs the click task on the caller's thread until its first suspension
            // point.
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { SuspendTask(clickEvent).invoke(this) }
            Unit
        }
        4 -> {
            // Position for the dragged handle's magnifier; stays unspecified when it can't be placed.
            val controller = first as SelectionController
            val fieldSize = ((second as MutableValue).value as PixelSize).packed
            val drag = controller.dragPosition()
            // This starting value is what gets returned whenever any lookup or check below fails.
            var result = 9205357640488583168L
            if (drag != null) {
                val dragPosition = drag.packed
                val visible = controller.visibleText()
                if (visible != null && visible.text.length != 0) {
                    // The selection packs start in the high 32 bits and end in the low 32. The
                    // cursor and start handles read the start, and the end handle reads the end.
                    // For example, (3 shl 32) or 7 gives 3 for SELECTION_START and 7 for
                    // SELECTION_END.
                    val offset = when (controller.draggingHandle.value as HandleKind?) {
                        null -> null
                        HandleKind.CURSOR, HandleKind.SELECTION_START -> (controller.fieldValue().selection shr 32).toInt()
                        HandleKind.SELECTION_END -> (controller.fieldValue().selection and 0xffffffffL).toInt()
                    }
                    if (offset != null) {
                        val layoutResult = controller.fieldState?.layoutResult()
                        if (layoutResult != null) {
                            val fieldState = controller.fieldState
                            if (fieldState != null) {
                                val fieldText = fieldState.delegate.text
                                if (fieldText != null) {
                                    // The offset is mapped into transformed text and clamped to
                                    // 0..text length, so lineForOffset always gets a valid index.
                                    val transformed = Clamp.clampInt(controller.offsetMapping.toTransformed(offset), 0, fieldText.text.length)
                                    val dragX = Float.fromBits((layoutResult.toInnerPosition(dragPosition) shr 32).toInt())
                                    val layout = layoutResult.layout
                                    val paragraphs = layout.paragraphs
                                    val line = paragraphs.lineForOffset(transformed)
                                    val left = layout.lineLeft(line)
                                    val right = paragraphs.lineRight(line)
                                    // Clamps the drag x between the line's left and right edges in
                                    // either order. For example, a drag at 250 on a line spanning
                                    // 10..200 gives 200.
                                    val x = Clamp.clampFloat(dragX, min(left, right), max(left, right))
                                    // The position is kept only when the field size is zero or the
                                    // drag is at most half the field width from the clamped x. For
                                    // example, width 100 allows 50, and 101 also allows 50 through
                                    // integer division. The y value is the line's vertical middle,
                                    // and x goes in the high 32 bits.
                                    if (PixelSize.isEqual(fieldSize, 0L) || !(abs(dragX - x) > (fieldSize shr 32).toInt() / 2)) {
                                        val top = paragraphs.lineTop(line)
                                        val y = (paragraphs.lineBottom(line) - top) / 2 + top
                                        result = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            PackedOffset(result)
        }

        // Opens the add-event screen as a note for the date held in the cell's state.
        5 -> {
            val context = first as Context
            val cellDate = second as StateValue<*>
            // The title string is passed through unchanged. The date travels as epoch milliseconds.
            val intent = Intent(context, AddEventActivity::class.java).apply {
                putExtra("title", "မှတ်စု မှတ်ရန်")
                putExtra("type", NOTE)
                putExtra("input_date", toEpochMillis(cellDate.value as LocalDate))
            }
            context.startActivity(intent)
            Unit
        }

        // Works like kind 5 but takes the date from the model's live data. The casts fail if that
        // value or its inner date has another type.
        6 -> {
            val context = first as Context
            val state = second as DateScreenModel
            val intent = Intent(context, AddEventActivity::class.java).apply {
                putExtra("title", "မှတ်စု မှတ်ရန်")
                putExtra("type", NOTE)
                putExtra("input_date", toEpochMillis((state.liveData.value as h0_2<*>).d() as LocalDate))
            }
            context.startActivity(intent)
            Unit
        }

        7 -> {
            // Finds the slot holding the given value and collects its trace.
            val record = (first as CompositionRef).composition
            val store = record.slotStore
            val tracking = record.tracking
            var result: Collection<*> = emptyList<Any?>()
            // Nothing is searched unless the composition is tracking, so the result stays an empty
            // list.
            if (tracking) {
                val reader = store.openReader()
                var location: SlotLocation? = null
                var group = 0
                try {
                    search@ while (group < store.groupCount) {
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            // Matches by identity, either the node itself or the value inside a
                            // RememberedValue. The first matching group wins, and a group's node
                            // is checked before its data slots.
                            if (node === second || (node as? RememberedValue)?.value === second) {
                                location = SlotLocation(group, null)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        val dataStart = SlotMath.dataStart(groups, group)
                        val next = group + 1
                        // A group's slot count is the next group's data start, read at groups[next
                        // * 5 + 4], minus this group's start. The last group runs to the total
                        // slot count.
                        val count = (if (next < reader.groupCount) groups[next * 5 + 4] else reader.slotCount) - dataStart
                        for (slotIndex in 0 until count) {
                            val slot = reader.slotAt(group, slotIndex)
                            if (slot === second || (slot as? RememberedValue)?.value === second) {
                                location = SlotLocation(group, slotIndex)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // Closing in finally releases the reader even if a cast or lookup inside the
                    // loop throws.
                    reader.close()
                }
                if (location != null) {
                    val foundGroup = location.group
                    val foundSlot = location.slot
                    // Tracking is checked again before a second reader opens. Once a location is
                    // found, the composition's trace entries are prepended whether or not this
                    // check passes.
                    if (record.tracking) {
                        val groupReader = store.openReader()
                        try {
                            result = android.support.v4.media.session.a_2.Q(groupReader, foundGroup, foundSlot)
                        } finally {
                            groupReader.close()
                        }
                    }
                    result = record.traceEntries() + result
                }
            }
            result
        }

        8 -> {
            // Maps every alternative name to its element index, rejecting duplicates.
            val descriptor = first as ElementDescriptor
            val json = second as JsonSettings
            val map: MutableMap<String, Int> = LinkedHashMap()
            JsonNaming.prepare(json, descriptor)
            val elementCount = descriptor.elementsCount
            for (i in 0 until elementCount) {
                val annotations = descriptor.getElementAnnotations(i)
                val list = ArrayList<Any?>()
                for (annotation in annotations) {
                    if (annotation is AlternativeNames) {
                        list.add(annotation)
                    }
                }
                // Only an element with exactly one AlternativeNames annotation counts. Elements
                // with none or with several are ignored.
                val alternative = (if (list.size == 1) list[0] else null) as AlternativeNames?
                if (alternative != null) {
                    val names = alternative.names
                    if (names != null) {
                        for (name in names) {
                            val kindName = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            // The check runs before each insert, so a name repeated within the
                            // same element's own list also throws.
                            if (map.containsKey(name)) {
                                throw NameConflictException(
                                    "The suggested name '$name' for $kindName ${descriptor.getElementName(i)} is already one of the names for $kindName " +
                                        "${descriptor.getElementName((map.getValue(name) as Number).toInt())} in $descriptor"
                                )
                            }
                            map[name] = i
                        }
                    }
                }
            }
            // An empty result is replaced by emptyMap(), which returns the shared empty instance.
            if (!map.isEmpty()) map else emptyMap()
        }

        9 -> {
            val picker = first as PickerState
            val launcher = second as ActivityResultLauncher<String>
            // The requested name is set before the launch, so it is already in place when the
            // picker result arrives.
            picker.requestedName = "my_picture"
            launcher.launch("image/*")
            Unit
        }

        // Kinds 10, 11, 12 and 17 forward second to the callback in first. Kind 10 passes the
        // entry's selection instead of the entry itself.
        10 -> {
            (first as (Any?) -> Any?).invoke((second as SelectableEntry).selection)
            Unit
        }

        11 -> {
            (first as (Any?) -> Any?).invoke(second as EventEntry)
            Unit
        }

        12 -> {
            (first as (Any?) -> Any?).invoke(second as BackgroundImage)
            Unit
        }

        13 -> {
            val relay = first as AdEventRelay
            val ad = second as com.applovin.impl.sdk.ad.d_2
            (relay.listener as AdCallback).onAd(ad)
            Unit
        }

        14 -> {
            val interstitialAdsManager = first as InterstitialController
            val activity = second as Activity
            val logger = Timber.Forest
            logger.tag(interstitialAdsManager.tag)
            logger.d("is Ad ready: " + interstitialAdsManager.interstitialAd.isReady)
            // Shows the interstitial only when it is ready. Otherwise the branch only logs, and no
            // new load is started here.
            if (interstitialAdsManager.interstitialAd.isReady) {
                interstitialAdsManager.interstitialAd.showAd(activity)
            }
            Unit
        }

        15 -> {
            val click = first as (Any?) -> Any?
            val action = second as () -> Any?
            click.invoke(null)
            action.invoke()
            Unit
        }

        16 -> {
            val action = first as () -> Any?
            val view = second as View
            action.invoke()
            // Haptic feedback follows the action, so it is skipped if the action throws.
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            Unit
        }

        17 -> {
            (first as (Any?) -> Any?).invoke(second as OptionEntry)
            Unit
        }

        18 -> (first as TextPattern).evaluate(second as CharSequence)

        19 -> {
            // Builds a list provider from the current content and a key index over the list's
            // nearest range.
            val content = (first as ObservedValue).value as ItemContent
            val listState = second as ListLayoutState
            val range = listState.scrollPosition.nearestRange.value as IndexRange
            val keyIndex = RangeKeyIndex(range, content)
            ItemProvider(listState, content, keyIndex)
        }

        20 -> {
            val sheet = first as SheetModel
            val coroutineScope = second as CoroutineScope
            // Asks the sheet's confirm callback before moving to PartiallyExpanded, and launches
            // the task only if it agrees. True is returned either way.
            if (sheet.dragState.confirmChange.invoke(SheetPosition.PartiallyExpanded) as Boolean) {
                coroutineScope.launch(block = SheetTask(sheet, null, 7) as suspend CoroutineScope.() -> Unit)
            }
            true
        }

        21 -> {
            val drawer = first as DrawerModel
            val anchor = (second as FloatValue).floatValue
            // Gives the drawer's open fraction in 0..1, where offset 0 is 1 and the anchor is 0.
            // For example, anchor -300 with offset -150 gives (-150+300)/300 = 0.5, and offsets
            // beyond either end clamp.
            Clamp.clampFloat((drawer.anchoredState.currentOffset() - anchor) / (0.0f - anchor), 0.0f, 1.0f)
        }

        22 -> {
            val ads = first as InterstitialLoader
            val context = second as android.content.Context
            // Replaces the model's interstitial with a new instance and attaches the model's
            // listener before loadAd, so load callbacks reach that listener.
            ads.interstitialAd = MaxInterstitialAd("YOUR_AD_UNIT_ID", context).apply {
                setListener(ads.adListener)
            }
            ads.interstitialAd.loadAd()
            Unit
        }

        // The saver starts with an empty map of restored values.
        23 -> ItemStateSaver(first as SaveRegistry, emptyMap(), second as SaveEntries)

        24 -> {
            val owner = first as LifecycleOwner
            val action = second as () -> Any?
            if (owner.lifecycle.currentState.compareTo(Lifecycle.State.RESUMED) >= 0) {
                action.invoke()
            }
            Unit
        }

        25 -> {
            val content = (first as ObservedValue).value as GridContent
            // Grid counterpart of kind 19, built from the grid's nearest range.
            val gridState = second as GridLayoutState
            val range = (gridState.scrollPosition.nearestRange as RangeState).value as IndexRange
            val keyIndex = RangeKeyIndex(range, content)
            GridItemProvider(gridState, content, keyIndex)
        }

        26 -> {
            (first as AccessibilityTracker).register(second as AccessibilityManager)
            Unit
        }

        27 -> {
            val coroutineScope = first as CoroutineScope
            val tooltip = second as TooltipModel
            // Launches the tooltip task and returns true without waiting for it.
            coroutineScope.launch(block = TooltipTask(tooltip, null, 0) as suspend CoroutineScope.() -> Unit)
            true
        }

        28 -> {
            val navigator = first as Navigator
            val preference = second as MutableValue
            // The preference is cleared before navigating to the main route.
            preference.value = false
            Navigator.b(navigator, MainRoute.INSTANCE)
            Unit
        }

        else -> {
            // Any kind not listed above, including negative values and values above 28, lands
            // here. It launches task 19 on the activity's lifecycle scope and then sets the
            // preference to true without waiting for the task.
            val activity = first as MainActivity
            val preference = second as MutableValue
            activity.lifecycleScope.launch { SuspendTask(19, activity).invoke(this) }
            preference.value = true
            Unit
        }
    }

    /**
     * Shortcut constructor for kind 24, the resumed-only action.
     */
    constructor(owner: LifecycleOwner, action: () -> Any?) : this(24, owner, action)

    /**
     * Builds kind 3. The cast throws if the block is not a suspend function.
     */
    constructor(coroutineScope: CoroutineScope, block: (Any?) -> Any?) : this(3, coroutineScope, block as suspend () -> Unit)

    private companion object {
        const val NOTE = "NOTE"
    }
}
