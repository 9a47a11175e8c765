/*
 * Provides a Compose calendar that shows months in a lazy list, together with the remembered state
 * that drives it. monthPagerWithDefaults fills in default arguments and then calls
 * monthPagerContent. monthPagerContent picks a snapping or plain decay fling, remembers the list
 * content lambda and passes everything to LazyLists.lazyList using state.listState. Both
 * composables track which arguments changed through packed flag words. They skip work when nothing
 * changed, and they store a RecomposeBlock so the composer can re-invoke them with the same
 * arguments. rememberCalendarState builds a CalendarState through rememberSaveable, with keys
 * taken from its resolved arguments.
 */
package calendar

import b4.Density
import app.calendar.lambda.DefaultFlingBehavior
import app.calendar.lambda.FlingBehavior
import app.calendar.lambda.LambdaHandler
import c2.Modifier
import c2.ModifierCompanion
import c3.CompositionLocals
import d0.SnapConstants
import d0.SnapFlingBehavior
import d0.SnapHelper
import d0.SnapLayoutInfoProvider
import ed.LocaleUtils
import app.notify.LazyLists
import app.calendar.ui2.StateInitializer
import g0.PaddingValues
import g0.PaddingValuesImpl
import app.db.query.LazyListState
import java.time.DayOfWeek
import java.time.YearMonth
import app.core2.Composer
import app.core2.ComposerImpl
import app.core2.Composers
import app.core2.EmptyValue
import app.core2.RecomposeScopeImpl
import q0.ComposableBody
import app.calendar.OutDateStyle
import x.SplineDecay
import x1.ComposableLambda
import y.AnimationSpecs
import y.DecayAnimationSpec
import y.SpringSpec
import z1.Saveables

/**
 * Held as a top-level value, so every use passes the same instance across compositions.
 */
@JvmField
val firstContentLambda: ComposableLambda = ComposableLambda(-1282818314, ComposableBody(1), false)

@JvmField
val secondContentLambda: ComposableLambda = ComposableLambda(-2145794324, ComposableBody(2), false)

/**
 * changed and changed1 carry the caller's flags for each argument. A slot the caller left at 0 is
 * checked here against the composer.
 */
fun monthPagerContent(
    modifier: Modifier?,
    state: CalendarState,
    snapToItems: Boolean,
    userScrollEnabled: Boolean,
    contentPadding: PaddingValues,
    contentHeightMode: ContentHeightMode,
    itemContent: ComposableLambda,
    headerContent: ((Any?, Any?, Any?, Any?) -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1694050184)
    // Each argument takes a few bits telling whether it changed since the last composition.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // Each slot is two bits wide, at bits 1-2, 4-5, 7-8 and so on. A probed slot gets 4 for
    // changed or 2 for same. For example, a new state sets 32 and an equal one sets 16.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changed(state)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedBoolean(snapToItems)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changedBoolean(userScrollEnabled)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        // These two slots compare the constants true and false, not caller arguments.
        dirty = dirty or if (composerImpl.changedBoolean(true)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changedBoolean(false)) 131072 else 65536
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changed(contentPadding)) 1048576 else 524288
    }
    if ((changed and 0xc00000) == 0) {
        // The enum is compared by ordinal.
        dirty = dirty or if (composerImpl.changedInt(contentHeightMode.ordinal)) 8388608 else 4194304
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(itemContent)) 67108864 else 33554432
    }
    // headerContent's slot is bits 28-29, the last slot in the first word.
    val dirtyAll = if ((changed and 0x30000000) == 0) {
        dirty or if (composerImpl.changedInstance(headerContent)) 536870912 else 268435456
    } else {
        dirty
    }
    // All three slots in dirty1 compare null against the stored value.
    var dirty1: Int = if ((changed1 and 6) == 0) {
        (if (composerImpl.changedInstance(null)) 4 else 2) or changed1
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or if (composerImpl.changedInstance(null)) 32 else 16
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or if (composerImpl.changedInstance(null)) 256 else 128
    }
    // Bit 0 forces the group to run. Otherwise it runs unless every slot reads "same", which is
    // the mask with bit 0 cleared (0x12492492, and 0x92 = 146 for dirty1).
    if (composerImpl.shouldExecute(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146)) {
        composerImpl.startReplaceGroup(-1582568842)
        val listState: LazyListState = state.listState
        // Shifting by 6 brings the snapToItems slot (bits 7-9) down to bits 1-3.
        val shifted = dirtyAll shr 6
        val stateFlags = (shifted and 0xe) or 0x180
        val empty: EmptyValue = Composers.empty
        val flingBehavior: FlingBehavior
        if (snapToItems) {
            composerImpl.startReplaceGroup(-843180387)
            val listStateFlags = stateFlags shr 3
            // Since stateFlags shr 3 keeps only bit 0 inside mask 0xe, both masked values are 0. 0
            // xor 6 = 6 > 4, so the test reduces to composerImpl.changed(listState).
            val providerInvalid =
                ((listStateFlags and 0xe) xor 6) > 4 && composerImpl.changed(listState) || (listStateFlags and 6) == 4
            // Composers.empty means this slot holds nothing yet, so the provider is built on first
            // composition.
            var provider = composerImpl.rememberedValue()
            if (providerInvalid || provider === empty) {
                val helper = SnapHelper(listState, 0)
                provider = SnapHelper(helper, 1)
                composerImpl.updateRememberedValue(provider)
            }
            val layoutInfoProvider = provider as SnapLayoutInfoProvider
            val threshold = SnapConstants.threshold
            val density = composerImpl.consume(CompositionLocals.localDensity) as Density
            val decaySpec: DecayAnimationSpec = SplineDecay.rememberSplineBasedDecay(composerImpl)
            // The non-short-circuit or makes all three changed calls run every time, so the
            // composer's stored values stay in step.
            val behaviorInvalid =
                composerImpl.changed(layoutInfoProvider) or composerImpl.changed(decaySpec) or composerImpl.changed(density)
            var snapBehavior = composerImpl.rememberedValue()
            if (behaviorInvalid || snapBehavior === empty) {
                val springSpec: SpringSpec = AnimationSpecs.spring(0.0f, 400.0f, null, 5)
                val created = SnapFlingBehavior(layoutInfoProvider, decaySpec, springSpec)
                composerImpl.updateRememberedValue(created)
                snapBehavior = created
            }
            flingBehavior = snapBehavior as SnapFlingBehavior
        } else {
            // The plain decay fling is rebuilt only when decaySpec changes.
            composerImpl.startReplaceGroup(-843179395)
            val decaySpec: DecayAnimationSpec = SplineDecay.rememberSplineBasedDecay(composerImpl)
            val decayChanged = composerImpl.changed(decaySpec)
            var defaultBehavior = composerImpl.rememberedValue()
            if (decayChanged || defaultBehavior === empty) {
                defaultBehavior = DefaultFlingBehavior(decaySpec)
                composerImpl.updateRememberedValue(defaultBehavior)
            }
            flingBehavior = defaultBehavior as DefaultFlingBehavior
        }
        // Closes the inner replace group opened in whichever branch ran. The outer group is closed
        // after lazyList.
        composerImpl.end(false)
        // Each test checks whether a slot reads 4 (changed): state, contentHeightMode,
        // itemContent, headerContent and the three null slots. The content lambda does not use
        // snapping or scrolling, so their slots do not rebuild it.
        val contentInvalid = (dirtyAll and 0x70) == 32 || (dirtyAll and 0x1c00000) == 8388608 ||
            (dirtyAll and 0xe000000) == 67108864 || (dirtyAll and 0x70000000) == 536870912 ||
            (dirty1 and 0xe) == 4 || (dirty1 and 0x70) == 32 || (dirty1 and 0x380) == 256
        var listContent = composerImpl.rememberedValue()
        if (contentInvalid || listContent === empty) {
            val handler = LambdaHandler(state, contentHeightMode, itemContent, headerContent, 10)
            composerImpl.updateRememberedValue(handler)
            listContent = handler
        }
        // The last argument moves flags to lazyList's slots. The modifier stays at bits 1-3,
        // contentPadding moves from bits 19-21 to 7-9, and userScrollEnabled moves from bits 10-12
        // to 22-24.
        LazyLists.lazyList(
            modifier,
            listState,
            contentPadding,
            null,
            null,
            flingBehavior,
            userScrollEnabled,
            null,
            listContent as (Any?) -> Unit,
            composerImpl,
            (dirtyAll and 0xe) or ((dirtyAll shr 12) and 0x380) or (shifted and 0x1c00) or ((dirtyAll shl 12) and 0x1c00000),
        )
        composerImpl.end(false)
    } else {
        // Nothing changed, so the previous output of this group is kept.
        composerImpl.skipToGroupEnd()
    }
    val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The stored block is what the composer calls to re-run this function with the same
        // arguments and flags.
        scope.block = RecomposeBlock(
            modifier, state, snapToItems, userScrollEnabled, contentPadding, contentHeightMode,
            itemContent, headerContent, changed, changed1, 1,
        )
    }
}

/**
 * In defaults, bit 0 marks modifier and 0x100 marks headerContent as not supplied. Whenever the
 * defaults block runs, padding, height mode, snapping and scrolling take the fixed values set
 * there, whatever was passed.
 */
fun monthPagerWithDefaults(
    modifier: Modifier?,
    state: CalendarState,
    snapToItems: Boolean,
    userScrollEnabled: Boolean,
    contentPadding: PaddingValues,
    contentHeightMode: ContentHeightMode,
    itemContent: ComposableLambda,
    headerContent: ((Any?, Any?, Any?, Any?) -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-70790120)
    val modifierDefault = defaults and 1
    var dirty: Int
    var modifierValue: Modifier?
    if (modifierDefault != 0) {
        // Setting both bits of the slot (6) marks it as settled, so monthPagerContent never checks
        // it.
        dirty = changed or 6
        modifierValue = modifier
    } else if ((changed and 6) == 0) {
        modifierValue = modifier
        dirty = changed or if (composerImpl.changed(modifier)) 4 else 2
    } else {
        modifierValue = modifier
        dirty = changed
    }
    // state is always checked, whatever the caller reported.
    val withState = dirty or if (composerImpl.changed(state)) 32 else 16
    // 0x1b6d80 sets both bits of the five slots from bits 7-8 through 19-20, so none of them is
    // checked.
    var dirtyAll = 0x1b6d80 or withState
    val headerDefault = defaults and 0x100
    var headerValue: ((Any?, Any?, Any?, Any?) -> Unit)?
    if (headerDefault != 0) {
        // It adds bits 25-26, so a defaulted headerContent slot is settled as well.
        dirtyAll = 0x61b6d80 or withState
        headerValue = headerContent
    } else if ((changed and 0x6000000) == 0) {
        headerValue = headerContent
        dirtyAll = dirtyAll or if (composerImpl.changedInstance(headerContent)) 67108864 else 33554432
    } else {
        headerValue = headerContent
    }
    // The slot at bits 28-29 is settled unconditionally.
    val dirtyFinal = dirtyAll or 0x30000000
    var snapValue = snapToItems
    var scrollValue = userScrollEnabled
    val paddingValue: PaddingValues
    val heightModeValue: ContentHeightMode
    if (composerImpl.shouldExecute(dirtyFinal and 1, (0x12492493 and dirtyFinal) != 306783378)) {
        composerImpl.startDefaults()
        // Bit 0 of changed with valid defaults means the defaults were already resolved. The block
        // is skipped and the passed padding and height mode are kept.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            paddingValue = contentPadding
            heightModeValue = contentHeightMode
        } else {
            modifierValue = if (modifierDefault != 0) ModifierCompanion.instance else modifierValue
            val zero = 0f
            val padding = PaddingValuesImpl(zero, zero, zero, zero)
            heightModeValue = ContentHeightMode.Wrap
            if (headerDefault != 0) {
                headerValue = null
            }
            paddingValue = padding
            snapValue = true
            scrollValue = true
        }
        composerImpl.endDefaults()
        // 438 (0x1b6) sets both bits of all three slots in changed1, so monthPagerContent never
        // checks its null slots.
        monthPagerContent(
            modifierValue,
            state,
            snapValue,
            scrollValue,
            paddingValue,
            heightModeValue,
            itemContent,
            headerValue,
            composerImpl,
            (dirtyFinal and 0xe) or 0x6000 or (dirtyFinal and 0x70) or 0x6db0d80 or ((dirtyFinal shl 3) and 0x70000000),
            438,
        )
    } else {
        composerImpl.skipToGroupEnd()
        paddingValue = contentPadding
        heightModeValue = contentHeightMode
    }
    val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The block captures the resolved values, so a restart reuses the resolved defaults.
        scope.block = RecomposeBlock(
            modifierValue, state, snapValue, scrollValue, paddingValue, heightModeValue,
            itemContent, headerValue, changed, defaults, 0,
        )
    }
}

/**
 * defaults bits 1, 2, 4 and 8 mean the four arguments were not supplied. end and visible default
 * to start after start is resolved. With defaults = 15, all three months are the current month and
 * the week start comes from LocaleUtils. A null firstDayOfWeek with bit 8 clear fails at week!!.
 */
fun rememberCalendarState(
    startMonth: YearMonth?,
    endMonth: YearMonth?,
    visibleMonth: YearMonth?,
    firstDayOfWeek: DayOfWeek?,
    composer: Composer,
    defaults: Int,
): CalendarState {
    var start = startMonth
    var end = endMonth
    var visible = visibleMonth
    var week = firstDayOfWeek
    if ((defaults and 1) != 0) {
        start = YearMonth.now()
    }
    if ((defaults and 2) != 0) {
        end = start
    }
    if ((defaults and 4) != 0) {
        visible = start
    }
    if ((defaults and 8) != 0) {
        week = LocaleUtils.firstDayOfWeek()
    }
    // These five values are rememberSaveable's keys, and a change in any one of them starts a
    // fresh state.
    val inputs = arrayOfNulls<Any>(5)
    inputs[0] = start
    inputs[1] = end
    inputs[2] = visible
    inputs[3] = week
    val outDateStyle = OutDateStyle.EndOfRow
    inputs[4] = outDateStyle
    val saver = CalendarState.saver
    val composerImpl = composer as ComposerImpl
    // The non-short-circuit or makes every comparison run, so the composer's stored values stay
    // aligned.
    val invalid = composerImpl.changedInstance(start) or composerImpl.changedInstance(end) or
        composerImpl.changedInt(week!!.ordinal) or composerImpl.changedInstance(visible) or
        composerImpl.changedInt(outDateStyle.ordinal)
    var initializer = composerImpl.rememberedValue()
    if (invalid || initializer === Composers.empty) {
        initializer = StateInitializer(start, end, week, visible)
        composerImpl.updateRememberedValue(initializer)
    }
    // The saver restores the state after recreation, and the initializer runs only when nothing
    // was saved.
    return Saveables.rememberSaveable(inputs, saver, null, initializer as () -> Any?, composerImpl, 0, 4) as CalendarState
}
