/*
 * Runs one of several bodies chosen by kind over six captured values, acting as a single
 * three-argument function object. Kinds 0 to 3 emit UI: the items of an ad-type dropdown menu, an
 * exposed dropdown with a text field and a menu, a navigation drawer sheet, and the day notes
 * screen. Any other kind handles an opening markup tag while rich text is parsed. The UI kinds
 * share one pattern: read a stored callback from composer.O(), build a new one and pass it to l0
 * when that result is the empty marker or an input check reports a change, then hand it on. The
 * parsing kind keeps its state in the captured tag stack, list depth, text buffer, paragraph list,
 * current span reference and line-break index set, and each call changes them in place, so tags
 * must be fed in document order.
 */
package app.ui

import androidx.compose.foundation.layout.FillElement
import app.billing.FeatureAccess
import app.calendar.lambda.ActionTask
import app.calendar.lambda.NavigateAction
import app.calendar.support.DispatchingFunction
import app.calendar.ui2.CalendarScreens
import app.database.queries.DbQueryFunction
import app.daynotes.DayNotesUiState
import app.ui3.MemorableDayViewModel as DayNotesViewModel
import app.ui3.ErrorState
import app.daynotes.LoadingState
import app.ui3.NoteScreens
import app.ui3.SuccessState
import app.dropdown.ListAccessor
import app.event.ui.MaterialColors
import app.features.UserTier
import app.lambdas.DispatchLambda
import app.lambdas.IconContentLambda
import app.logo.TextDisplayLambda
import app.selection.SelectionTarget
import app.settings.AdType
import com.dallavex.calendar2020.R
import kotlin.jvm.internal.Ref

/**
 * Captures are untyped, and each kind casts them to its own types inside invoke, so a capture of
 * the wrong type fails with ClassCastException only when invoke runs. The secondary constructors
 * reorder their arguments into the slots their kind reads. Kind 2 and the parsing kind are built
 * through this primary constructor with values already in slot order.
 */
class LambdaDispatcher2(
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val capture4: Any?,
    @JvmField val capture5: Any?,
    @JvmField val capture6: Any?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    // Dropdown menu content listing the options
    constructor(
        options: List<*>,
        onSelect: Function1<*, *>,
        target: SelectionTarget,
        onUpdate: Function1<*, *>,
        onFinish: Function1<*, *>,
        expanded: p1.a1_2
    ) : this(options, onSelect, onUpdate, onFinish, target, expanded, 0)

    // Day notes screen content
    constructor(
        notesState: p1.a1_2,
        modifier: c2.w_2,
        onNoteClick: Function1<*, *>,
        viewModel: DayNotesViewModel,
        proState: p1.a1_2,
        purchasedState: p1.a1_2
    ) : this(notesState, onNoteClick, modifier, viewModel, proState, purchasedState, 3)

    // Exposed dropdown menu box content
    constructor(
        text: p1.a1_2,
        expanded: p1.a1_2,
        label: String,
        icon: p2.f_2,
        options: List<*>,
        onSelect: Function1<*, *>
    ) : this(options, onSelect, expanded, label, icon, text, 1)

    /**
     * receiver, composerArg and changed mean different things per kind. For the UI kinds they are
     * a scope (unused by kinds 0 and 2), the composer and an Int of flag bits. For the parsing
     * kind they are the tag name and its attribute map, and changed is ignored. Every path returns
     * Unit or throws.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        val modifierCompanion = c2.t_2.a
        // Read once and shared by all branches. empty is the marker that each composer.O() result
        // is compared against, to tell that nothing has been stored at that position yet.
        val empty = p1.n_2.a
        when (kind) {
            0 -> {
                val options = capture1 as List<AdType>
                val onSelect = capture2 as Function1<*, *>
                val target = capture5 as SelectionTarget
                val onUpdate = capture3 as Function1<*, *>
                val onFinish = capture4 as Function1<*, *>
                val expanded = capture6 as p1.a1_2
                val flags = changed as Int
                val composer = composerArg as p1.s_2
                // The body runs only when R returns true. Its second argument is false just when
                // bits 0x11 of flags equal 16: flags 16 gives false and 17 gives true. When R
                // returns false, U is called instead.
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    // Emits one menu item per option, in list order. EventIconContent variant 0
                    // goes in the first slot of j1.p_2.b and variant 1 in the fourth.
                    for (option in options) {
                        val icon = x1.d_2.e(1359252227, EventIconContent(option, 0), composer)
                        // The keys checked are the option's ordinal and onSelect, target, onUpdate
                        // and onFinish. Using or rather than || evaluates every check, so each one
                        // runs on every pass, even after an earlier one reports a change.
                        val invalid = composer.d(option.ordinal) or composer.f(onSelect) or composer.f(target) or
                            composer.f(onUpdate) or composer.f(onFinish)
                        var onClick = composer.O()
                        // The stored click callback is reused unless a key changed or nothing has
                        // been stored yet. Otherwise a new MenuItemClickAction over all six
                        // captures replaces it through l0.
                        if (invalid || onClick === empty) {
                            onClick = MenuItemClickAction(option, onSelect, target, onUpdate, onFinish, expanded)
                            composer.l0(onClick)
                        }
                        j1.p_2.b(
                            icon,
                            onClick as () -> Unit,
                            null,
                            x1.d_2.e(-781685152, EventIconContent(option, 1), composer),
                            false,
                            null,
                            null,
                            composer,
                            3078,
                            500
                        )
                    }
                } else {
                    // Reached when R returns false; no menu items are emitted on this pass.
                    composer.U()
                }
                return Unit
            }
            1 -> {
                val text = capture6 as p1.a1_2
                val expandedState = capture3 as p1.a1_2
                val label = capture4 as String
                val icon = capture5 as p2.f_2
                val options = capture1 as List<*>
                val onSelect = capture2 as Function1<*, *>
                val boxScope = receiver as androidx.compose.material3.a_2
                val composerBase = composerArg as p1.o_2
                var flags = changed as Int
                // When bits 6 of flags are both clear, the receiver's change state is computed
                // here. Bit 8 picks check h over f, and the result sets 4 for changed or 2 for
                // unchanged. For example, flags 0 with a changed scope becomes 4.
                if ((flags and 6) == 0) {
                    val boxChanged = if ((flags and 8) == 0) {
                        (composerBase as p1.s_2).f(boxScope)
                    } else {
                        (composerBase as p1.s_2).h(boxScope)
                    }
                    flags = flags or (if (boxChanged) 4 else 2)
                }
                val composer = composerBase as p1.s_2
                // With mask 0x13 the second argument is false only when those bits equal 18. In
                // the example above, 4 masks to 4, so true is passed.
                if (composer.R(flags and 1, (flags and 0x13) != 18)) {
                    // The field shows the current value of the text state. Its change callback is
                    // an ActionTask over that state, rebuilt only when the check on the text state
                    // object reports a change.
                    val value = text.value as String
                    // Fills the full width (fraction 1.0f), then passes the result through the box
                    // scope's b before it is given to the text field.
                    val fieldModifier = boxScope.b(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f))
                    val textChanged = composer.f(text)
                    var onValueChange = composer.O()
                    if (textChanged || onValueChange === empty) {
                        onValueChange = ActionTask(text, 6)
                        composer.l0(onValueChange)
                    }
                    // The label slot gets TextDisplayLambda over the label string, and the ninth
                    // argument gets IconContentLambda over icon. x1.d_2.e wraps both under fixed
                    // integer keys.
                    j1.o6_2.a(
                        value,
                        onValueChange as (String) -> Unit,
                        fieldModifier,
                        false,
                        true,
                        null,
                        x1.d_2.e(-804590049, TextDisplayLambda(label, 4), composer),
                        null,
                        x1.d_2.e(1816425058, IconContentLambda(icon, 3), composer),
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        806903808,
                        12582912,
                        8256936
                    )
                    // Visibility is read from expandedState on each pass. onDismiss is a
                    // ToggleStateAction over that same state, rebuilt only when the state object's
                    // check reports a change.
                    val expanded = expandedState.value as Boolean
                    val expandedChanged = composer.f(expandedState)
                    var onDismiss = composer.O()
                    if (expandedChanged || onDismiss === empty) {
                        onDismiss = ToggleStateAction(expandedState, 19)
                        composer.l0(onDismiss)
                    }
                    // Menu content is a ListAccessor over options, the text state, onSelect and
                    // expandedState. The last argument is 6 ORed with the receiver bits shifted
                    // left by 3 and masked to 0x70: flags 4 gives 6 or 32, which is 38.
                    boxScope.a(
                        expanded,
                        onDismiss as () -> Unit,
                        null,
                        null,
                        false,
                        null,
                        0L,
                        0.0f,
                        0.0f,
                        x1.d_2.e(1177854459, ListAccessor(options, text, onSelect, expandedState), composer),
                        composer,
                        0,
                        6 or ((flags shl 3) and 0x70)
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            2 -> {
                // Kind 2 builds the drawer sheet. The title comes from titleState, and pro access
                // comes from FeatureAccess.isEnabled over the pro and purchased flags for
                // UserTier.PRO.
                val coroutineScope = capture1 as kotlinx.coroutines.CoroutineScope
                val drawerState = capture2 as j1.o2_2
                val navController = capture3 as r6.x_2
                val titleState = capture4 as p1.i1_2
                val proState = capture5 as p1.p2_2
                val purchasedState = capture6 as p1.p2_2
                val flags = changed as Int
                val composer = composerArg as p1.s_2
                if (composer.R(flags and 1, (flags and 0x11) != 16)) {
                    val title = titleState.value as String
                    val isPro = FeatureAccess.isEnabled(
                        proState.value as Boolean,
                        purchasedState.value as Boolean,
                        UserTier.PRO
                    )
                    // The navigation callback depends on the scope, the drawer state and the nav
                    // controller. The scope and controller are checked with h and the drawer state
                    // with f, and all three checks always run.
                    val invalid = composer.h(coroutineScope) or composer.f(drawerState) or composer.h(navController)
                    var onClick = composer.O()
                    if (invalid || onClick === empty) {
                        onClick = NavigateAction(coroutineScope, navController, drawerState, 10)
                        composer.l0(onClick)
                    }
                    // Passes null first, then the title, the pro flag and the cached
                    // NavigateAction.
                    CalendarScreens.drawerSheet(null, title, isPro, onClick as () -> Unit, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }
            3 -> {
                // Kind 3 renders the day notes screen inside a box node. Note that modifier is
                // applied to the hint text and the list, not to the outer box.
                val notesState = capture1 as p1.p2_2
                val modifier = capture3 as c2.w_2
                val onNoteClick = capture2 as Function1<*, *>
                val viewModel = capture4 as DayNotesViewModel
                val proState = capture5 as p1.p2_2
                val purchasedState = capture6 as p1.p2_2
                val innerPadding = receiver as g0.j1_2
                val composerBase = composerArg as p1.o_2
                var flags = changed as Int
                // The same receiver check as kind 1, but always through f: 4 when innerPadding
                // changed, otherwise 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composerBase as p1.s_2).f(innerPadding)) 4 else 2)
                }
                val composer = composerBase as p1.s_2
                if (composer.R(flags and 1, (flags and 0x13) != 18)) {
                    val fillMax: FillElement = androidx.compose.foundation.layout.d_2.c
                    // The box modifier chains fillMax, the receiver padding through a_2.l, and a
                    // further a_2.o step with 8f.
                    val boxModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.a_2.l(fillMax, innerPadding),
                        8f,
                        0.0f,
                        2
                    )
                    val topStart: c2.m = c2.e_2.a
                    val boxPolicy = g0.o_2.d(topStart, false)
                    // Node sequence: e0 first, then k with the node constructor when S is true, or
                    // o0 otherwise. After that, the measure policy, local map, key hash and
                    // materialized modifier are applied through setters read from b3.k_2. The
                    // empty and list branches repeat the same order. Each e0 is matched by exactly
                    // one later q(true) on the same path.
                    val keyHash = composer.T.hashCode()
                    val localMap: p1.n1_2 = composer.l()
                    val materialized = c2.a_2.c(boxModifier, composer)
                    val nodeConstructor = b3.k_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = b3.k_2.g
                    p1.b_2.y(boxPolicy, composer, setMeasurePolicy)
                    val setLocalMap = b3.k_2.f
                    p1.b_2.y(localMap, composer, setLocalMap)
                    val setKeyHash = b3.k_2.j
                    // The key hash is written only when S is true or the stored value differs from
                    // it, so an unchanged hash costs one comparison.
                    if (composer.S || composer.O() != keyHash) {
                        tg.b_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = b3.k_2.d
                    p1.b_2.y(materialized, composer, setModifier)
                    // Branches on the concrete state type: LoadingState, SuccessState or
                    // ErrorState. Each branch starts with its own a0 key and is matched by a
                    // q(false) on every path through it.
                    val state = notesState.value as DayNotesUiState
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    if (state is LoadingState) {
                        composer.a0(2076231507)
                        // The loading indicator is placed with c2.e_2.e through the box scope's a.
                        MaterialColors.loadingIndicator(boxScope.a(modifierCompanion, c2.e_2.e), 0, 0.0f, 0L, composer, 0, 30)
                        composer.q(false)
                    } else if (state is SuccessState) {
                        composer.a0(2076531215)
                        // Reads notesState.value a second time and casts it to SuccessState to get
                        // its notes.
                        val notes = (notesState.value as SuccessState).notes
                        // An empty list shows an illustration and a hint text in a column node
                        // with its own a0 key. A non-empty list shows the notes list instead.
                        if (notes.isEmpty()) {
                            composer.a0(2076647899)
                            val columnPolicy = g0.u_2.a(g0.j_2.e, c2.e_2.n, composer, 54)
                            val emptyKeyHash = composer.T.hashCode()
                            val emptyLocalMap: p1.n1_2 = composer.l()
                            val emptyModifier = c2.a_2.c(fillMax, composer)
                            composer.e0()
                            if (composer.S) {
                                composer.k(nodeConstructor)
                            } else {
                                composer.o0()
                            }
                            p1.b_2.y(columnPolicy, composer, setMeasurePolicy)
                            p1.b_2.y(emptyLocalMap, composer, setLocalMap)
                            if (composer.S || composer.O() != emptyKeyHash) {
                                tg.b_2.t(emptyKeyHash, composer, emptyKeyHash, setKeyHash)
                            }
                            p1.b_2.y(emptyModifier, composer, setModifier)
                            // The illustration is a drawable resource, given a_2.m with 16f and
                            // d_2.l with 150f, and scaled with fit.
                            val painter: o2.b_2 = f7.y_2.L(R.drawable.undraw_add_notes_re_ln36, 6, composer)
                            val fit: z2.j_2 = z2.k_2.c
                            f7.y_2.c(
                                painter,
                                null,
                                androidx.compose.foundation.layout.d_2.l(
                                    androidx.compose.foundation.layout.a_2.m(modifierCompanion, 16f),
                                    150f
                                ),
                                null,
                                fit,
                                0.0f,
                                null,
                                composer,
                                25008,
                                104
                            )
                            // The hint is a fixed string. It takes the captured modifier and a
                            // text style read through composer.j, cast to j1.eb_2, field k.
                            j1.r9.d(
                                "\u1019\u103e\u1010\u103a\u1005\u102f\u1011\u100a\u1037\u103a\u101b\u1014\u103a + \u1000\u102d\u102f \u1014\u103e\u102d\u1015\u103a\u1015\u102b\u104b",
                                modifier,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                y3.k_2(3),
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                (composer.j(j1.fb_2.a) as j1.eb_2).k,
                                composer,
                                6,
                                0,
                                130044
                            )
                            // q(true) pairs with the e0 of the column node, and q(false) with the
                            // a0 of the empty branch.
                            composer.q(true)
                            composer.q(false)
                        } else {
                            // Non-empty lists go inside a second full-size box node with the same
                            // emission order and a separate a0 key.
                            composer.a0(2077720375)
                            val listPolicy = g0.o_2.d(topStart, false)
                            val listKeyHash = composer.T.hashCode()
                            val listLocalMap: p1.n1_2 = composer.l()
                            val listBoxModifier = c2.a_2.c(fillMax, composer)
                            composer.e0()
                            if (composer.S) {
                                composer.k(nodeConstructor)
                            } else {
                                composer.o0()
                            }
                            p1.b_2.y(listPolicy, composer, setMeasurePolicy)
                            p1.b_2.y(listLocalMap, composer, setLocalMap)
                            if (composer.S || composer.O() != listKeyHash) {
                                tg.b_2.t(listKeyHash, composer, listKeyHash, setKeyHash)
                            }
                            p1.b_2.y(listBoxModifier, composer, setModifier)
                            // The list is aligned with c2.e_2.b through the box scope and gets 56f
                            // as the fourth of four spacing values, leaving the other three at
                            // zero.
                            val listModifier = androidx.compose.foundation.layout.a_2.p(
                                boxScope.a(modifier, c2.e_2.b),
                                0.0f,
                                0.0f,
                                0.0f,
                                56f,
                                7
                            )
                            // onOpen wraps onNoteClick in DispatchLambda 12 and is rebuilt when
                            // onNoteClick's check reports a change. onAction is a
                            // DispatchingFunction over the view model, checked with h.
                            val clickChanged = composer.f(onNoteClick)
                            var onClick = composer.O()
                            if (clickChanged || onClick === empty) {
                                onClick = DispatchLambda(12, onNoteClick)
                                composer.l0(onClick)
                            }
                            val onOpen = onClick as Function1<*, *>
                            val viewModelChanged = composer.h(viewModel)
                            var onAction = composer.O()
                            if (viewModelChanged || onAction === empty) {
                                onAction = DispatchingFunction(viewModel, 2)
                                composer.l0(onAction)
                            }
                            NoteScreens.notesList(listModifier, notes, onOpen, onAction as Function1<*, *>, composer, 0)
                            composer.q(true)
                            composer.q(false)
                        }
                        // Matches the a0 at the start of the success branch, after the inner empty
                        // or list branch has matched its own.
                        composer.q(false)
                    } else {
                        // A state outside the three handled types ends in the throwable returned
                        // by ja.a_2.c. ErrorState emits only its a0 and q(false) pair.
                        if (state !is ErrorState) {
                            throw ja.a_2.c(composer, 1313901120, false)
                        }
                        composer.a0(2078493701)
                        composer.q(false)
                    }
                    // The ad view is shown when FeatureAccess.isEnabled passes for UserTier.ADS
                    // with the same pro and purchased flags. It is aligned with c2.e_2.h and set
                    // to full width.
                    if (FeatureAccess.isEnabled(proState.value as Boolean, purchasedState.value as Boolean, UserTier.ADS)) {
                        composer.a0(2078887184)
                        val adModifier = androidx.compose.foundation.layout.d_2.d(boxScope.a(modifierCompanion, c2.e_2.h), 1.0f)
                        // The factory and update callbacks have no inputs, so they are stored on
                        // the first pass, when O returns empty, and reused on every later pass.
                        var factory = composer.O()
                        if (factory === empty) {
                            factory = DbQueryFunction(15)
                            composer.l0(factory)
                        }
                        val viewFactory = factory as Function1<*, *>
                        var update = composer.O()
                        if (update === empty) {
                            update = DbQueryFunction(16)
                            composer.l0(update)
                        }
                        androidx.compose.ui.viewinterop.a_2.a(viewFactory, adModifier, update as Function1<*, *>, composer, 390, 0)
                    } else {
                        // The other key keeps the group structure on both paths. The q(false)
                        // after the if matches whichever a0 ran.
                        composer.a0(2070499545)
                    }
                    composer.q(false)
                    // Pairs with the e0 of the outer box node opened before the state branches.
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            else -> {
                // This kind handles a tag opening: receiver is the tag name and composerArg its
                // attributes. parentTag is read before the push, so it names the enclosing tag, or
                // is null at the top level.
                val tagStack = capture1 as ArrayList<Pair<String, Map<String, String>>>
                val listDepth = capture2 as Ref.IntRef
                val text = capture3 as StringBuilder
                val paragraphs = capture4 as ArrayList<xg.a_2>
                val currentSpan = capture5 as Ref.ObjectRef<wg.c_2?>
                val lineBreakIndexes = capture6 as LinkedHashSet<Int>
                val name = receiver as String
                val attributes = composerArg as Map<String, String>
                val parentTag = tagStack.lastOrNull()?.first
                // Every tag is pushed, including those that take no further action below, so the
                // stack depth follows every open tag.
                tagStack.add(Pair(name, attributes))
                // Tags listed in zg.c_2.b are pushed but otherwise skipped entirely.
                if (!zg.c_2.b.contains(name)) {
                    // ul and ol only raise listDepth; a later li inside them reads that depth.
                    if (name != "ul" && name != "ol") {
                        // A body tag clears the text and paragraphs and starts over with one fresh
                        // paragraph and no current span, dropping anything parsed before it.
                        if (name == "body") {
                            text.setLength(0)
                            paragraphs.clear()
                            paragraphs.add(xg.a_2(null, null, 15))
                            currentSpan.element = null
                        }
                        val style = attributes["style"]
                        // Inline CSS declarations as property -> value
                        val styles: Map<String, String> = if (style != null) {
                            // For example, 'color: red; font-size: 12px;' yields color -> red and
                            // font-size -> 12px. The empty piece after the last ';' is dropped,
                            // and so is any piece without exactly one ':', such as a value holding
                            // a second colon.
                            style.split(";")
                                .map { it.split(":") }
                                .filter { it.size == 2 }
                                .associate { it[0].trim() to it[1].trim() }
                        } else {
                            emptyMap()
                        }
                        val colorValue = styles["color"]
                        // A missing or unparsable color falls back to j2.v_2.n. Font size and
                        // letter spacing below fall back to b4.o_2.c the same way.
                        val color = if (colorValue != null) {
                            zg.b_2.a(colorValue)?.a ?: j2.v_2.n
                        } else {
                            j2.v_2.n
                        }
                        val fontSizeValue = styles["font-size"]
                        val fontSize = if (fontSizeValue != null) {
                            val size = zg.b_2.b(fontSizeValue)
                            // A parsed number goes through t2.c_2.N and b4.o_2, exactly as
                            // letter-spacing does below.
                            val unit = if (size != null) b4.o_2(t2.c_2.N(size, 4294967296L)) else null
                            unit?.a ?: b4.o_2.c
                        } else {
                            b4.o_2.c
                        }
                        val fontWeightValue = styles["font-weight"]
                        val fontWeight: q3.h0_2? = if (fontWeightValue != null) {
                            // Weight keywords and 100 to 900 are matched after lowercasing. Any
                            // other value, such as 650, gives null and leaves the weight unset.
                            when (fontWeightValue.lowercase()) {
                                "bolder" -> q3.h0_2.m
                                "medium" -> q3.h0_2.i
                                "normal" -> q3.h0_2.h
                                "extrabold" -> q3.h0_2.l
                                "100" -> q3.h0_2.e
                                "200" -> q3.h0_2.f
                                "300" -> q3.h0_2.g
                                "400" -> q3.h0_2.h
                                "500" -> q3.h0_2.i
                                "600" -> q3.h0_2.j
                                "700" -> q3.h0_2.k
                                "800" -> q3.h0_2.l
                                "900" -> q3.h0_2.m
                                "bold" -> q3.h0_2.k
                                "black" -> q3.h0_2.m
                                "lighter" -> q3.h0_2.e
                                "semibold" -> q3.h0_2.j
                                else -> null
                            }
                        } else {
                            null
                        }
                        // Unlike font-weight, the value is compared as written, without
                        // lowercasing.
                        val fontStyle: q3.b0_2? = when (styles["font-style"]) {
                            "normal" -> q3.b0_2(0)
                            "italic", "oblique" -> q3.b0_2(1)
                            else -> null
                        }
                        val letterSpacingValue = styles["letter-spacing"]
                        val letterSpacing = if (letterSpacingValue != null) {
                            val size = zg.b_2.b(letterSpacingValue)
                            val unit = if (size != null) b4.o_2(t2.c_2.N(size, 4294967296L)) else null
                            unit?.a ?: b4.o_2.c
                        } else {
                            b4.o_2.c
                        }
                        val shiftValue = styles["baseline-shift"]
                        val baselineShift: y3.a_2? = if (shiftValue != null) {
                            // A number is tried first, with '%' optional: '50%' becomes 0.5 and
                            // '-25' becomes -0.25. Only non-numeric values reach the keywords,
                            // where super is 0.5, sub is -0.5 and baseline is 0.
                            val percent = shiftValue.trim().removeSuffix("%").toFloatOrNull()
                            if (percent != null) {
                                y3.a_2(percent / 100.0f)
                            } else {
                                when (shiftValue) {
                                    "super" -> y3.a_2(0.5f)
                                    "sub" -> y3.a_2(-0.5f)
                                    "baseline" -> y3.a_2(0.0f)
                                    else -> null
                                }
                            }
                        } else {
                            null
                        }
                        // background wins over background-color when it parses as a color. If
                        // background is present but not a color, background-color is still tried.
                        val background = (styles["background"]?.let { zg.b_2.a(it) }
                            ?: styles["background-color"]?.let { zg.b_2.a(it) })?.a
                            ?: j2.v_2.n
                        // Only exact values match. Both orders of the combined value give one y3.l
                        // whose mask ORs the a bits of the two single decorations.
                        val decoration: y3.l? = when (styles["text-decoration"]) {
                            "line-through" -> y3.l.d
                            "underline" -> y3.l.c
                            "underline line-through", "line-through underline" -> {
                                val decorations = listOf(y3.l.c, y3.l.d)
                                var mask = 0
                                for (index in decorations.indices) {
                                    mask = mask or decorations[index].a
                                }
                                y3.l(mask)
                            }
                            "none" -> null
                            "overline" -> null
                            else -> null
                        }
                        val shadowValue = styles["text-shadow"]
                        val shadow: j2.v0_2? = if (shadowValue != null) {
                            // Splits on spaces with blank pieces dropped, so '2px  2px red' has
                            // three parts. Only three or four parts can produce a shadow; any
                            // other count, or any piece that fails to parse, gives null.
                            val parts = shadowValue.split(' ').filter { !it.isBlank() }
                            if (parts.isEmpty()) {
                                null
                            } else {
                                when (parts.size) {
                                    3 -> run {
                                        // The color may come first or last
                                        val leadingColor = zg.b_2.a(parts[0])
                                        val shadowColor = leadingColor ?: zg.b_2.a(parts[2]) ?: return@run null
                                        // For example, 'red 2px 3px' takes the color from parts[0]
                                        // and offsets from index 1, while '2px 3px red' takes the
                                        // color from parts[2] and offsets from index 0.
                                        val index = if (leadingColor == null) 0 else 1
                                        val offsetX = zg.b_2.b(parts[index]) ?: return@run null
                                        // offsetX's raw float bits fill the high 32 bits. offsetY
                                        // is masked to 32 bits because a negative value
                                        // sign-extends on toLong: -1.0f gives 0xFFFFFFFFBF800000,
                                        // which without the mask would overwrite offsetX.
                                        val offsetY = zg.b_2.b(parts[index + 1]) ?: return@run null
                                        // Packs both offsets into one long
                                        j2.v0_2(
                                            shadowColor.a,
                                            (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL),
                                            0.0f
                                        )
                                    }
                                    // Four parts add a blur radius as the third number after the
                                    // offsets. The color may again lead or trail.
                                    4 -> run {
                                        val leadingColor = zg.b_2.a(parts[0])
                                        val shadowColor = leadingColor ?: zg.b_2.a(parts[3]) ?: return@run null
                                        val index = if (leadingColor == null) 0 else 1
                                        val offsetX = zg.b_2.b(parts[index]) ?: return@run null
                                        val offsetY = zg.b_2.b(parts[index + 1]) ?: return@run null
                                        val blurRadius = zg.b_2.b(parts[index + 2]) ?: return@run null
                                        j2.v0_2(
                                            shadowColor.a,
                                            (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL),
                                            blurRadius
                                        )
                                    }
                                    else -> null
                                }
                            }
                        } else {
                            null
                        }
                        val spanStyle = m3.m0_2(
                            color,
                            fontSize,
                            fontWeight,
                            fontStyle,
                            null,
                            null,
                            null,
                            letterSpacing,
                            baselineShift,
                            null,
                            null,
                            background,
                            decoration,
                            shadow,
                            50800
                        )
                        // tagStyle is the tag's default style from zg.e_2.a, null when the tag has
                        // no entry. pl.f_2.n merges it with the inline style for every new span.
                        val tagStyle = zg.e_2.a[name] as m3.m0_2?
                        val lastParagraph = paragraphs.lastOrNull()
                        // lastIsBlank decides whether a paragraph tag reuses the last paragraph
                        // instead of appending a new one, and whether br continues the open span.
                        val lastIsBlank = lastParagraph != null && xg.a_2.e(lastParagraph)
                        val paragraphTags = zg.c_2.a
                        val isParagraphTag = paragraphTags.contains(name)
                        val parentIsParagraphTag = parentTag in paragraphTags
                        // An li inside a paragraph-tag parent, when the last paragraph is blank
                        // and typed yg.c_2, retypes that paragraph as a list entry at the current
                        // listDepth and merges in the style from zg.b_2.c.
                        if (parentTag != null && isParagraphTag && parentIsParagraphTag && name == "li" &&
                            lastParagraph != null && lastParagraph.c is yg.c_2 && lastIsBlank
                        ) {
                            lastParagraph.c = zg.d_2.b(listDepth.element, parentTag)
                            lastParagraph.b = lastParagraph.b.a(zg.b_2.c(styles, attributes))
                        }
                        if (isParagraphTag) {
                            // A blank last paragraph is reused; otherwise a new one is appended,
                            // preceded by a space in text. Its type is a list entry for li with a
                            // parent, and the default yg.c_2 otherwise.
                            val paragraph = if (lastParagraph != null && lastIsBlank) lastParagraph else xg.a_2(null, null, 15)
                            val defaultType: yg.g_2 = yg.c_2()
                            val type = if (name == "li" && parentTag != null) {
                                zg.d_2.b(listDepth.element, parentTag)
                            } else {
                                defaultType
                            }
                            paragraph.b = paragraph.b.a(zg.b_2.c(styles, attributes))
                            paragraph.c = type
                            if (!lastIsBlank) {
                                text.append(' ')
                                paragraphs.add(paragraph)
                            }
                            val span = wg.c_2(paragraph, null, null, 0L, null, null, 251)
                            span.g = pl.f_2.n(spanStyle, tagStyle)
                            // The span stays current only when the merged style differs from an
                            // m3.m0_2 built from zeros and nulls. Otherwise currentSpan is
                            // cleared, so later inline tags attach straight to the paragraph.
                            if (span.g != m3.m0_2(
                                    0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535
                                )
                            ) {
                                currentSpan.element = span
                                paragraph.a.add(span)
                            } else {
                                currentSpan.element = null
                            }
                        } else if (name != "br") {
                            // code and code-span share wg.d_2. a keeps its href, empty if absent.
                            // img keeps src, alt, and width and height, which are 0 when missing
                            // or not integers. Any other name uses wg.f_2.b.
                            val richStyle: wg.j_2 = when (name) {
                                "code-span" -> wg.d_2()
                                "a" -> wg.i_2(attributes["href"] ?: "")
                                "img" -> {
                                    val source = attributes["src"] ?: ""
                                    val width = t2.c_2.C(attributes["width"]?.toIntOrNull() ?: 0)
                                    val height = t2.c_2.C(attributes["height"]?.toIntOrNull() ?: 0)
                                    val alt = attributes["alt"] ?: ""
                                    wg.h_2(source, width, height, alt)
                                }
                                "code" -> wg.d_2()
                                else -> wg.f_2.b
                            }
                            // Needs at least one paragraph: paragraphs.last() throws
                            // NoSuchElementException on an empty list.
                            val paragraph = paragraphs.last()
                            val span = wg.c_2(paragraph, null, null, 0L, null, null, 251)
                            span.g = pl.f_2.n(spanStyle, tagStyle)
                            span.h = richStyle
                            // Nests under the current span when there is one, otherwise adds to
                            // the paragraph. Either way the new span becomes current, so later
                            // inline tags nest inside it.
                            val parentSpan = currentSpan.element
                            if (parentSpan != null) {
                                span.d = parentSpan
                                parentSpan.b?.add(span)
                            } else {
                                paragraph.a.add(span)
                            }
                            currentSpan.element = span
                        } else {
                            // br appends a space and adds a paragraph. The new paragraph carries
                            // the last paragraph's b, or is fresh when there are no paragraphs.
                            text.append(' ')
                            val paragraph = if (paragraphs.isEmpty()) {
                                xg.a_2(null, null, 15)
                            } else {
                                xg.a_2(paragraphs.last().b, null, 11)
                            }
                            paragraphs.add(paragraph)
                            // Records both the paragraph before the break and the new one: going
                            // from two to three paragraphs adds indexes 1 and 2. The set ignores
                            // repeats, and when the new paragraph is the only one, just index 0 is
                            // added.
                            if (paragraphs.lastIndex > 0) {
                                lineBreakIndexes.add(paragraphs.lastIndex - 1)
                            }
                            lineBreakIndexes.add(paragraphs.lastIndex)
                            // Inside a paragraph-tag parent, with lastIsBlank false, an open span
                            // continues in the new paragraph as a copy keeping previous's a, d, g
                            // and h with an empty child list. Otherwise the current span is
                            // cleared.
                            if (parentIsParagraphTag && !lastIsBlank) {
                                val previous = currentSpan.element
                                if (previous != null) {
                                    // Continue the open span in the new paragraph
                                    val span = wg.c_2(
                                        previous.a,
                                        ArrayList(),
                                        paragraph,
                                        previous.d,
                                        "",
                                        m3.t0_2.b,
                                        previous.g,
                                        previous.h
                                    )
                                    paragraph.a.add(span)
                                    currentSpan.element = span
                                }
                            } else {
                                currentSpan.element = null
                            }
                        }
                    } else {
                        // Only ul and ol reach here. There is no matching decrement in this
                        // handler.
                        listDepth.element++
                    }
                }
                // The handler's effects all land on the captured collections and references; the
                // return value is always Unit.
                return Unit
            }
        }
    }
}
