/*
 * Groups static helpers behind an abstract class whose instance methods are left to subclasses.
 * crossfade resolves default arguments and change flags, builds a transition for the target value
 * and passes it to crossfadeTransition. crossfadeTransition keeps a remembered list of visible
 * states and a content block per state, all inside one layout node. provideContentHost pairs
 * rememberContentHost with a composition local around hosted content. The remaining helpers stand
 * alone: a period label, store creation, a binary metadata reader and date formatters.
 */
package datastore2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import animation.AnimSpec
import animation.StateTransition
import animation.Transitions
import collection.ScatterMap
import kotlinx.coroutines.CoroutineScope
import crossfade.CrossfadeItem
import crossfade.CrossfadeLambdas
import crossfade.CrossfadeRecompose
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import filters.TransitionFilter
import host.ContentHost
import hostcontent.DefaultHostContent
import hosteffects.HostEffect
import hostrestart.HostProviderRecompose
import hostui.HostedContent
import keyhash.KeyHashUpdates
import lambdas.ComposableBlock
import lambdas.ComposableBlocks
import layout.MeasurePolicies
import listops.ListOps
import timber.log.Timber
import metadata.ResStringPool
import modifier.Alignments
import modifier.EmptyModifier
import modifier.Modifiers
import modifier.UiModifier
import node.NodeSetters
import restart.TransitionRecompose
import runtime.ComposerHandle
import runtime.GroupComposer
import runtime.MutableValue
import runtime.MutableValueState
import runtime.ProvidableLocal
import runtime.RuntimeSupport
import runtime.SlotMarker
import runtime.SlotMarkers
import snapshots.StateList
import java.io.IOException
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import java.util.TimeZone

abstract class DataStoreUtils {

    abstract fun getLayoutMargin(layoutParams: ViewGroup.MarginLayoutParams): Int
    abstract fun setLayoutMargins(p: ViewGroup.MarginLayoutParams, left: Int, top: Int)
    abstract fun getFloatForIndex(index: Int): Float
    abstract fun getCountOne(): Int
    abstract fun getCountTwo(): Int
    abstract fun getCountThree(): Int
    abstract fun getCountFour(): Int
    abstract fun getViewOffset(view: View?): Int
    abstract fun getLayoutOffset(layout: CoordinatorLayout?): Int

    abstract fun getCountFive(): Int
    abstract fun isThresholdReached(velocity: Float): Boolean
    abstract fun isViewDragged(mDraggingView: View?): Boolean
    abstract fun isFlingDirection(dx: Float, dy: Float): Boolean
    abstract fun canDragView(view: View?, velocity: Float): Boolean

    companion object {
        /**
         * Each argument gets a field in dirty: bits 1-3 targetState, 4-6 modifier, 7-9
         * animationSpec, 10-12 label. The lower value (2, 16, 128, 1024) is written when the
         * composer reports no change and the doubled value when it reports a change. In defaults,
         * bit 2 means modifier was omitted and bit 8 means label was.
         */
        @JvmStatic
        fun crossfade(
            targetState: Any?,
            modifier: UiModifier?,
            animationSpec: AnimSpec?,
            label: String?,
            content: ComposableBlock?,
            composer: ComposerHandle,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(-513216493)
            // Caller flags are merged in as given; targetState is always compared, while label is
            // compared only when the caller left its field at zero.
            val dirtyBase = (if (composerImpl.changed(targetState)) 4 else 2) or changed
            val modifierDefault = defaults and 2
            var dirty = (if (modifierDefault != 0) {
                // An omitted modifier sets both bits of its field (0x30); the skip test reads only
                // the lower bit, so it counts as unchanged.
                dirtyBase or 0x30
            } else {
                dirtyBase or (if (composerImpl.changed(modifier)) 32 else 16)
            }) or (if (composerImpl.changedInstance(animationSpec)) 256 else 128)
            val labelDefault = defaults and 8
            var currentLabel = label
            // An omitted label is handled the same way, using 0xc00.
            if (labelDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(label)) 2048 else 1024)
            }
            val currentModifier: UiModifier?
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // Defaults are resolved only when the body runs; the skip branch keeps the raw
                // modifier for the restart block.
                currentModifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifier
                if (labelDefault != 0) {
                    currentLabel = "Crossfade"
                }
                // The update call gets targetState's field as is, plus the label field shifted
                // from bits 10-12 to 4-6 (shr 6, mask 0x70). The mask 0xe3f0 then forwards bits
                // 4-9 (modifier, animationSpec) and bits 13-15, but clears bits 1-3, so the
                // transition is compared afresh.
                crossfadeTransition(
                    Transitions.update(targetState, currentLabel, composerImpl, (dirty and 0xe) or ((dirty shr 6) and 0x70), 0),
                    currentModifier,
                    animationSpec,
                    null,
                    content,
                    composerImpl,
                    dirty and 0xe3f0,
                )
            } else {
                composerImpl.skipToGroupEnd()
                currentModifier = modifier
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // The re-run block carries the resolved modifier and label together with the
                // original changed and defaults.
                restartScope.block = CrossfadeRecompose(
                    targetState, currentModifier, animationSpec, currentLabel, content, changed, defaults,
                )
            }
        }

        /**
         * Fields: bits 1-3 transition, 4-6 modifier, 7-9 animationSpec, 10-12 contentKey, 13-15
         * content; a field already non-zero in changed is taken as is and not compared again.
         */
        @JvmStatic
        fun crossfadeTransition(
            transition: StateTransition,
            modifier: UiModifier?,
            animationSpec: AnimSpec?,
            contentKey: ((Any?) -> Any?)?,
            content: ComposableBlock?,
            composer: ComposerHandle,
            changed: Int,
        ) {
            val stateHolder = transition.stateHolder
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(-1877370462)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(transition)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            // contentKey is never compared: its field is forced to 0xc00, so it always reads as
            // unchanged.
            dirty = (if ((changed and 0x180) == 0) {
                dirty or (if (composerImpl.changedInstance(animationSpec)) 256 else 128)
            } else {
                dirty
            }) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 16384 else 8192)
            }
            val currentContentKey: ((Any?) -> Any?)?
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // Three remembered slots are read in this fixed order: key selector, visible-state
                // list, content map. Each is created only when its slot still holds
                // SlotMarkers.EMPTY; a new list is seeded with stateHolder.j() alone.
                val empty = SlotMarkers.EMPTY
                var keyValue = composerImpl.rememberedValue()
                if (keyValue === empty) {
                    // The selector is always the default from CrossfadeLambdas; the contentKey
                    // argument is not used while the body runs.
                    keyValue = CrossfadeLambdas.DEFAULT_CONTENT_KEY
                    composerImpl.updateRememberedValue(keyValue)
                }
                val keySelector = keyValue as (Any?) -> Any?
                currentContentKey = keySelector
                var listValue = composerImpl.rememberedValue()
                if (listValue === empty) {
                    val newList = StateList()
                    listValue = newList
                    newList.add(stateHolder.j())
                    composerImpl.updateRememberedValue(listValue)
                }
                val visibleStates = listValue as StateList
                var mapValue = composerImpl.rememberedValue()
                if (mapValue === empty) {
                    mapValue = ScatterMap()
                    composerImpl.updateRememberedValue(mapValue)
                }
                val contentMap = mapValue as ScatterMap
                val targetState = transition.targetState
                // When stateHolder.j() equals the target value, the list is pruned. If it is
                // already exactly [target], nothing changes. Otherwise entries matched by the
                // remembered TransitionFilter are removed and the map is cleared so it gets
                // rebuilt below.
                if (stateHolder.j() == targetState.value) {
                    composerImpl.startReplaceGroup(321189832)
                    if (visibleStates.size == 1 && visibleStates[0] == targetState.value) {
                        composerImpl.startReplaceGroup(321514464)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(321324186)
                        // A transition field of 4 means the transition changed, so a fresh filter
                        // is built for it.
                        val transitionChanged = (dirty and 0xe) == 4
                        var filter = composerImpl.rememberedValue()
                        if (transitionChanged || filter === empty) {
                            filter = TransitionFilter(transition, 5)
                            composerImpl.updateRememberedValue(filter)
                        }
                        ListOps.removeWhere(visibleStates, filter as (Any?) -> Boolean)
                        contentMap.clear()
                        composerImpl.endGroup(false)
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(321520416)
                    composerImpl.endGroup(false)
                }
                // When the target has no content block yet, it replaces the visible entry with the
                // same key, or is appended if none matches. Blocks are then remembered for every
                // visible state. Example: with visible [A] and a target B whose key differs, the
                // list becomes [A, B]; with the same key it becomes [B].
                if (!contentMap.containsKey(targetState.value)) {
                    composerImpl.startReplaceGroup(321581083)
                    // Position of the visible state with the target's key, or -1
                    val iterator = visibleStates.listIterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (keySelector(iterator.next()) == keySelector(targetState.value)) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        visibleStates.add(targetState.value)
                    } else {
                        visibleStates[index] = targetState.value
                    }
                    // The map is cleared and refilled from the list, so its keys afterwards are
                    // exactly the list's values.
                    contentMap.clear()
                    val size = visibleStates.size
                    for (i in 0 until size) {
                        val stateKey = visibleStates[i]
                        contentMap.put(
                            stateKey,
                            ComposableBlocks.remember(
                                -934471669,
                                CrossfadeItem(transition, animationSpec, stateKey, content, 0),
                                composerImpl,
                            ),
                        )
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(322323936)
                    composerImpl.endGroup(false)
                }
                // A single layout node aligned with Alignments.DEFAULT hosts every visible state's
                // content; it is created when inserting and reused otherwise.
                val measurePolicy = MeasurePolicies.forAlignment(Alignments.DEFAULT, false)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentLocalMap()
                val materializedModifier = Modifiers.materialize(modifier, composerImpl)
                val factory = NodeSetters.CONSTRUCTOR
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeSupport.setNodeProperty(measurePolicy, composerImpl, NodeSetters.SET_MEASURE_POLICY)
                RuntimeSupport.setNodeProperty(localMap, composerImpl, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                // The key hash is written only when inserting or when it differs from the
                // remembered value.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashUpdates.apply(keyHash, composerImpl, keyHash, setKeyHash)
                }
                RuntimeSupport.setNodeProperty(materializedModifier, composerImpl, NodeSetters.SET_MODIFIER)
                // Each visible state is wrapped in a movable group keyed by keySelector(state),
                // the same key used above to match the target.
                composerImpl.startReplaceGroup(-1312707512)
                val visibleCount = visibleStates.size
                for (i in 0 until visibleCount) {
                    val stateKey = visibleStates[i]
                    composerImpl.startMovableGroup(1171574969, keySelector(stateKey))
                    val itemContent = contentMap.get(stateKey) as ((ComposerHandle, Int) -> Unit)?
                    if (itemContent == null) {
                        composerImpl.startReplaceGroup(1959122128)
                    } else {
                        composerImpl.startReplaceGroup(1171576145)
                        itemContent(composerImpl, 0)
                    }
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(false)
                }
                composerImpl.endGroup(false)
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
                // When skipped, the re-run block keeps the caller's contentKey; when run, it keeps
                // the default selector.
                currentContentKey = contentKey
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = TransitionRecompose(
                    transition, modifier, animationSpec, currentContentKey, content, changed,
                )
            }
        }

        /**
         * Fields: bits 1-3 modifier, 4-6 local, 7-9 hostContent (fixed to
         * DefaultHostContent.BLOCK), 10-12 content. With changed 0 and nothing changed, dirty =
         * 2|16|128|1024 = 1170, which masks by 0x493 to 1170, so the body is skipped. If modifier
         * changed, dirty = 1172, which masks to 1168, and the body runs.
         */
        @JvmStatic
        fun provideContentHost(
            modifier: UiModifier?,
            local: ProvidableLocal,
            content: ComposableBlock?,
            composer: ComposerHandle,
            changed: Int,
        ) {
            val hostContent = DefaultHostContent.BLOCK
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(-714464401)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(local)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(hostContent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // A remembered MutableValueState that starts as null is kept across passes and
                // passed to HostedContent together with the host.
                var stateValue = composerImpl.rememberedValue()
                if (stateValue === SlotMarkers.EMPTY) {
                    val state = MutableValueState(null, SlotMarker.DEFAULT_POLICY)
                    composerImpl.updateRememberedValue(state)
                    stateValue = state
                }
                val hostState = stateValue as MutableValue
                // hostContent's field moves from bits 7-9 to bits 1-3 (shr 6, mask 0xe), the slot
                // rememberContentHost reads for its first argument.
                val host = rememberContentHost(hostContent, composerImpl, (dirty shr 6) and 0xe)
                RuntimeSupport.provideLocal(
                    local.provides(host),
                    ComposableBlocks.remember(274270255, HostedContent(modifier, hostState, content, host), composerImpl),
                    composerImpl,
                    56,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = HostProviderRecompose(modifier, local, content, changed)
            }
        }

        @JvmStatic
        fun rememberContentHost(hostContent: ComposableBlock?, composer: ComposerHandle, changed: Int): ContentHost {
            // The composer is asked only when the low field, XORed with 6, exceeds 4; a field of
            // exactly 4 counts as changed without asking. Field 0 gives 6 and is asked. Field 2
            // gives 4: not asked, false. Field 4 is true through the second clause. Field 6 gives
            // 0: not asked, false.
            val contentChanged = ((changed and 0xe) xor 6) > 4 && (composer as GroupComposer).changed(hostContent) ||
                (changed and 6) == 4
            val composerImpl = composer as GroupComposer
            var hostValue = composerImpl.rememberedValue()
            val empty = SlotMarkers.EMPTY
            // A new ContentHost is made when the content changed or no host is stored yet.
            if (contentChanged || hostValue === empty) {
                hostValue = ContentHost(hostContent)
                composerImpl.updateRememberedValue(hostValue)
            }
            val host = hostValue as ContentHost
            val hostChanged = composerImpl.changed(host)
            var effect = composerImpl.rememberedValue()
            // The effect is rebuilt whenever the host instance differs from the last pass, so it
            // always wraps the current host.
            if (hostChanged || effect === empty) {
                effect = HostEffect(host, 7)
                composerImpl.updateRememberedValue(effect)
            }
            RuntimeSupport.disposableEffect(host, effect as (Any?) -> Any?, composerImpl)
            return host
        }

        /**
         * Builds a label from only the non-zero year, month and day parts. Example: dates one
         * year, two months and zero days apart give 1, 2 and 0, so the day part is dropped and the
         * result ends with the month part and its trailing space.
         */
        @JvmStatic
        fun calculatePeriodTo(startDate: LocalDate, currentSelectedDate: LocalDate): String {
            val period = Period.between(startDate, currentSelectedDate)
            val years = period.years
            val months = period.months
            val days = period.days

            // Timber's tag applies only to the next log call, so it is set again before each d
            // call.
            val logger = Timber.Forest
            logger.tag("calculatePeriodTo")
            logger.d("years: $years, months: $months, days: $days")
            logger.tag("calculatePeriodTo")
            logger.d("currentSelectedDate: $currentSelectedDate")
            logger.tag("calculatePeriodTo")
            logger.d("startDate: $startDate")

            // Period.between gives all parts the same sign, so this holds only when the selected
            // date is on or before the start date; such input returns a fixed label.
            if (years <= 0 && months <= 0 && days <= 0) {
                return "ပထမရက်"
            }

            var result = ""
            if (years != 0) {
                result += "$years" + " နှစ် "
            }
            if (months != 0) {
                result += "$months" + " လ "
            }
            if (days != 0) {
                result += "$days" + " ရက်"
            }

            return result
        }

        /**
         * Each call returns a new delegate with its own scope; by default produceMigrations
         * supplies no migrations.
         */
        @JvmStatic
        fun createDataStore(
            name: String,
            corruptionHandler: org.chromium.net.b_2? = null,
            produceMigrations: (Context) -> List<Any?> = ContextAction,
        ): DataStoreDelegate {
            // The SupervisorJob keeps a failing child coroutine from cancelling the scope's other
            // children.
            val scope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
            return DataStoreDelegate(name, corruptionHandler, produceMigrations, scope)
        }

        // Tag of the table holding the metadata ("meta")
        private const val TABLE_METADATA = 0x6D657461
        // Tag of the emoji metadata entry ("Emji")
        private const val COLUMN_METADATA = 0x456D6A69

        /**
         * Reads a big-endian table directory to find the metadata table, then the emoji entry
         * inside it. Returns a ResStringPool that points into the same buffer. Throws IOException
         * when more than 100 tables are listed, when no table carries the metadata tag, or when no
         * entry carries either emoji tag.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadataBlock(mappedByteBuffer: MappedByteBuffer): ResStringPool {
            // The duplicate has its own position, so reading does not move the caller's buffer.
            val buffer = mappedByteBuffer.duplicate()
            buffer.order(ByteOrder.BIG_ENDIAN)
            buffer.position(buffer.position() + 4)
            // Read as unsigned, so a stored 0xFFFF gives 65535 rather than -1 and is rejected.
            val strncount: Int = buffer.getShort().toInt() and 0xffff
            if (strncount > 100) {
                throw IOException("Cannot read metadata.")
            }
            buffer.position(buffer.position() + 6)
            var tableoffset: Long = -1
            // Look up the offset of the metadata table
            for (i in 0 until strncount) {
                // Each 16-byte directory entry holds a tag, 4 skipped bytes, an unsigned offset
                // and 4 more skipped bytes; the search stops at the first metadata tag.
                val stroffset: Int = buffer.getInt()
                buffer.position(buffer.position() + 4)
                val plnstroffset = buffer.getInt().toLong() and 0xffffffffL
                buffer.position(buffer.position() + 4)
                if (TABLE_METADATA == stroffset) {
                    tableoffset = plnstroffset
                    break
                }
            }
            if (tableoffset != -1L) {
                // The current position cancels out, landing exactly on tableoffset; the next 12
                // bytes are skipped to reach the entry count.
                buffer.position((tableoffset - buffer.position()).toInt() + buffer.position())
                buffer.position(buffer.position() + 12)
                val colcount = buffer.int.toLong() and 0xffffffffL
                // Each 12-byte entry holds a tag, an offset relative to the table start, and a
                // third int that is read only to advance.
                for (i in 0 until colcount) {
                    val colname: Int = buffer.getInt()
                    val coloff = buffer.getInt().toLong() and 0xffffffffL
                    buffer.getInt()
                    if (COLUMN_METADATA == colname || 0x656D6A69 == colname) { // "emji"
                        buffer.position((tableoffset + coloff).toInt())
                        val packagestpool = ResStringPool()
                        // From here reads are little-endian, and the absolute getInt and getShort
                        // calls leave the position unchanged.
                        buffer.order(ByteOrder.LITTLE_ENDIAN)
                        val strOffset: Int =
                            buffer.getInt(buffer.position())
                        // The pool offset is the entry position plus the int stored there.
                        // stringOffsetSize is that offset minus the int found at it, and
                        // numPackageStrCount is the short read at stringOffsetSize.
                        val poolStrOffset: Int = buffer.position() + strOffset
                        packagestpool.backingBuffer = buffer
                        packagestpool.packageStrOffset = poolStrOffset
                        packagestpool.stringOffsetSize = poolStrOffset - buffer.getInt(poolStrOffset)
                        packagestpool.numPackageStrCount = buffer.getShort(packagestpool.stringOffsetSize)
                        return packagestpool
                    }
                }
            }
            throw IOException("Cannot read metadata.")
        }


        /**
         * Fields are printed without zero padding and the weekday is written in full in the
         * default locale, e.g. day 5, month 3 starts the result with 5/3/.
         */
        @JvmStatic
        fun formatDateWithDay(dateTime: LocalDateTime): String {
            val day = dateTime.dayOfMonth
            val month = dateTime.monthValue
            val year = dateTime.year
            val dayOfWeek = dateTime.dayOfWeek
                .getDisplayName(TextStyle.FULL, Locale.getDefault())

            return "$day/$month/$year, $dayOfWeek"
        }

        @JvmStatic
        fun formatDateTimeWithMinutes(dateTime: LocalDateTime): String {
            val day = dateTime.dayOfMonth
            val month = dateTime.monthValue
            val year = dateTime.year
            val hour = dateTime.hour
            val minute = dateTime.minute
            val dayOfWeek = dateTime.dayOfWeek
                .getDisplayName(TextStyle.FULL, Locale.getDefault())

            return "$day/$month/$year $hour:$minute - $dayOfWeek"
        }

        @JvmStatic
        fun formatDateTime(date: Date): String {
            // A new formatter is made on each call, so no SimpleDateFormat instance is shared. hh
            // with a gives a 12-hour clock with an AM/PM marker.
            val format = SimpleDateFormat("EEEE, dd/MM/yyyy hh:mm a", Locale.getDefault())
            format.timeZone = TimeZone.getDefault()
            return format.format(date)
        }
    }

}
