/*
 * Row-content lambda with two modes, chosen by which constructor runs. Variant 0 draws one
 * MemoryCard for events[index] and gives it a cached EventClickAction as its click. Variant 1
 * emits a node around the item that itemAt returns, caches a qg.j_2 placement object and an
 * onItemRootPlaced reference, and then hands the item to qg.g_2.a. Both constructors store their
 * arguments in the same five untyped fields, and invoke casts them back according to variant, so
 * each field means something different in each mode. Each mode folds the changed flags into dirty
 * and calls U instead of drawing when R returns false.
 */
package app.events.ui

import c2.t_2
import app.model.DayNote
import java.time.LocalDateTime
import rg.a
import app.core2.o_2
import app.core2.s_2

internal class EventItemsContent : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Set only by the constructors: 0 by the event-list one and 1 by the itemAt one. The when in
     * invoke sends any non-zero value to the variant 1 branch.
     */
    val variant: Int
    val items: Any?
    val setting: Any?
    val primaryAction: Function<*>
    val secondaryAction: Function<*>
    val itemContent: Function<*>

    /**
     * Event-list constructor. invoke later indexes events with position, so position must be a
     * valid index into this list.
     */
    constructor(
        events: List<DayNote>,
        today: LocalDateTime?,
        onBirthdayToday: () -> Unit,
        onItemClickAction: (Any?) -> Unit,
        onItemAction: (Any?) -> Unit
    ) {
        variant = 0
        items = events
        setting = today
        primaryAction = onBirthdayToday
        secondaryAction = onItemClickAction
        itemContent = onItemAction
    }

    override fun invoke(
        itemScope: Any?,
        position: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                val events = items as List<DayNote>
                val today = setting as LocalDateTime?
                val onBirthdayToday = primaryAction as () -> Unit
                val onItemClickAction = secondaryAction as (Any?) -> Unit
                val onItemAction = itemContent as (Any?) -> Unit
                val index = position as Int
                val composer = composerArg as o_2
                var dirty = changedArg as Int

                // When the caller left both bits of 48 clear, the index is checked with d and
                // recorded as 32 or 16; for example, changedArg 0 with d true gives dirty 32.
                if (dirty and 48 == 0) {
                    dirty = dirty or if ((composer as s_2).d(index)) 32 else 16
                }

                // This is false only when dirty masked by 145 is exactly 144, as with dirty 144 or
                // 400; dirty 32 gives 32 & 145 = 0, so it is true.
                val shouldRender = dirty and 145 != 144
                val composerImpl = composer as s_2

                if (composerImpl.R(dirty and 1, shouldRender)) {
                    // The index test dirty & 112 == 32 is true only when the bit set above
                    // reported a change. It is combined with the h and f results for events, today
                    // and the two click callbacks.
                    val invalid = composerImpl.h(events) or (dirty and 112 == 32) or composerImpl.h(today) or
                        composerImpl.f(onBirthdayToday) or composerImpl.f(onItemClickAction)
                    var clickAction = composerImpl.O()
                    // When invalid is true, or when O yields p1.n_2.a, a new EventClickAction
                    // replaces the value and is passed to l0. Otherwise the earlier value from O
                    // is reused as the click.
                    if (invalid || clickAction == p1.n_2.a) {
                        val action = EventClickAction(events, index, today, onBirthdayToday, onItemClickAction)
                        composerImpl.l0(action)
                        clickAction = action
                    }

                    val onClick = clickAction as () -> Unit
                    // The click action reaches the card only through the modifier chain, while the
                    // note, today and onItemAction are passed to MemoryCard directly.
                    MemoryCard(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.a_2.i(t_2.a, null, onClick, 15), 1.0f
                        ),
                        events[index], today, onItemAction, composerImpl, 0
                    )
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            else -> {
                // Variant 1 reads the fields differently: items is the itemAt lookup, setting is
                // the mode, primaryAction is the callback, secondaryAction is the content lambda
                // and itemContent is the x1.c_2 value.
                val itemAt = items as (Any?) -> Any?
                val mode = setting as qg.h_2
                val content = secondaryAction
                val composable = itemContent as x1.c_2
                val scope = itemScope as androidx.compose.foundation.lazy.a_2
                val index = position as Int
                val composer = composerArg as o_2
                val changed = changedArg as Int

                var dirty = changed
                // Mask 6 holds the scope bits and mask 48 the index bits, and each is computed
                // only when the caller left it zero. For example, changed 0 with f(scope) false
                // and d(index) true gives dirty 2 | 32 = 34.
                if (changed and 6 == 0) {
                    dirty = (if ((composer as s_2).f(scope)) 4 else 2) or changed
                }
                if (changed and 48 == 0) {
                    dirty = dirty or if ((composer as s_2).d(index)) 32 else 16
                }

                // Drawing is skipped only when dirty & 147 equals 146; 34 & 147 = 2, so the
                // example above still draws.
                val shouldRender = dirty and 147 != 146
                val composerImpl = composer as s_2

                if (composerImpl.R(dirty and 1, shouldRender)) {
                    // itemAt gets the raw position, and its result must be an rg.b_2 or the cast
                    // throws ClassCastException.
                    val item = itemAt.invoke(position) as rg.b_2

                    // Ordinal 0 maps to false and ordinal 1 to true; any other ordinal throws
                    // NoWhenBranchMatchedException.
                    val isAlternateMode = when (mode.ordinal) {
                        0 -> false
                        1 -> true
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // The lambda below reads latestCallback through .value on every call, so the
                    // cached placement object still uses a newer callback without being rebuilt.
                    val latestCallback = p1.b_2.x(primaryAction, composerImpl)
                    val itemChanged = composerImpl.f(item.a)
                    var placement = composerImpl.O()
                    val empty = p1.n_2.a
                    // The placement state is rebuilt only when item.a changes or the slot is
                    // empty. Each call reads the callback's latest value.
                    if (itemChanged || placement == empty) {
                        placement = qg.j_2({ arg: Any? -> (latestCallback.value as (Any?) -> Any?).invoke(arg) })
                        composerImpl.l0(placement)
                    }

                    val placementState = placement as qg.j_2
                    // onPlaced is tied to placementState: a new state instance gets a new
                    // reference to its onItemRootPlaced, and an unchanged instance reuses the
                    // stored reference.
                    val stateChanged = composerImpl.f(placementState)
                    var onPlaced = composerImpl.O()
                    if (stateChanged || onPlaced == empty) {
                        onPlaced = a0.d_2(
                            1, placementState, qg.j_2::class.java, "onItemRootPlaced",
                            "onItemRootPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V", 0, 8
                        )
                        composerImpl.l0(onPlaced)
                    }

                    val onPlacedCallback = onPlaced as (Any?) -> Any?
                    val rootModifier = androidx.compose.ui.layout.a_2.e(t_2.a, onPlacedCallback)
                    val rootPolicy = g0.o_2.d(c2.e_2.a, false)
                    val rootHash = composerImpl.T.hashCode()
                    val rootLocals = composerImpl.l()
                    val rootMaterialized = c2.a_2.c(rootModifier, composerImpl)
                    val constructor = b3.k_2.b

                    // The node opens with e0 and then calls k(constructor) when S is true or o0
                    // when it is false; the y calls after it set policy, locals, hash and
                    // modifier, in that order.
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.o0()
                    }

                    p1.b_2.y(rootPolicy, composerImpl, b3.k_2.g)
                    p1.b_2.y(rootLocals, composerImpl, b3.k_2.f)
                    val setHash = b3.k_2.j
                    // The hash is written only when S is true or O returns something other than
                    // rootHash.
                    if (composerImpl.S || composerImpl.O() != rootHash) {
                        tg.b_2.t(rootHash, composerImpl, rootHash, setHash)
                    }
                    p1.b_2.y(rootMaterialized, composerImpl, b3.k_2.d)

                    // slot wraps a qg.d_2 that carries scope, the mode flag, content, item,
                    // placementState and composable, so the item body gets all of them through
                    // this one value.
                    val slot = x1.d_2.e(
                        791318209,
                        qg.d_2(false, scope, isAlternateMode, content as (Any?, Any?, Any?, Any?) -> Any?, item, placementState, composable),
                        composerImpl
                    )
                    // This keeps the scope bits of dirty (mask 14) and adds 384; dirty 4 gives
                    // 388, and dirty 2 gives 386.
                    val itemChangedFlags: Int = (dirty and 14) or 384
                    qg.g_2.a.invoke(scope, item, slot, composerImpl, itemChangedFlags)
                    // This q(true) follows the e0 above and runs after qg.g_2.a has emitted the
                    // item.
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
        }
    }

    /**
     * Item-wrapper constructor for variant 1; the fields are not read until invoke.
     */
    constructor(
        itemAt: (Any?) -> Any?,
        mode: qg.h_2,
        callback: (Any?) -> Any?,
        content: (Any?, Any?, Any?, Any?) -> Any?,
        composable: x1.c_2
    ) {
        variant = 1
        items = itemAt
        setting = mode
        primaryAction = callback
        secondaryAction = content
        itemContent = composable
    }
}
