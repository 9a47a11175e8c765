/*
 * Builds one screen body as a lambda that takes a composer and an Int of changed flags, and picks
 * one of two layouts by isExpanded. When isExpanded is false it builds a vertically scrolling
 * column that holds a content card, and then hands CompactPanelContent to d7_2.c. When isExpanded
 * is true it builds a row. The row holds a weighted column with the card and a DateStrip for
 * selectedDate, and then a 1.2-weighted call to d7_2.c with ExpandedPanelContent. In both layouts
 * uiState.cardLayout picks DetailedCard (ordinal 0) or CompactCard (ordinal 1). The cards are
 * filled from content, themeState, alphaState and the ReadyUiModel display state.
 */
package app.ui

import app.background.p1_2
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.LayoutWeightElement
import calendar.DateStrip
import dates.DateUtils
import display.DisplayState
import g0.o1_2
import home.CardContent
import home.HomeSettings
import home.HomeUiModel
import home.ReadyUiModel
import app.event.ui.d7_2
import app.event.ui.i1_2
import app.event.ui.j1_2
import app.event.ui.n7_2
import app.event.ui.o7_2
import java.time.LocalDate
import kotlin.jvm.internal.Intrinsics
import modifiers.ConditionalModifier
import navigation.Navigator
import app.core2.a1_2
import app.core2.e1
import app.core2.p2_2
import provider.ResourceProvider
import timber.log.Timber

/**
 * Every value the body needs is a constructor property, so each call reads the current values of
 * the state holders through getValue(). Some properties, such as navigator, activity, scope and
 * dateSelection, are only forwarded to CompactPanelContent or ExpandedPanelContent.
 */
class BannerScreenContent(
        val isExpanded: a1_2,
        val uiState: DisplayState,
        val settings: HomeSettings,
        val content: CardContent,
        val uiModel: HomeUiModel,
        val image: Bitmap,
        val themeState: p2_2,
        val alphaState: p2_2,
        val callbackState: a1_2,
        val listState: e1,
        val navigator: Navigator,
        val titleState: p2_2,
        val subtitleState: p2_2,
        val activity: Activity,
        val scope: kotlinx.coroutines.CoroutineScope,
        val resources: ResourceProvider,
        val dateSelection: a1_2,
        val context: Context,
        val selectedDate: p2_2,
        val items: List<Any>,
        val onPrevClick: () -> Unit,
        val onNextClick: () -> Unit,
) : (Any?, Any?) -> Any {

    /**
     * rawComposer must be a p1.s_2 and changed an Int, or the casts throw. isDirty is false only
     * when the low two bits of changed equal 2: changed 2 or 6 gives false, while 0, 1 or 3 gives
     * true. When composer.R(changedBit, isDirty) returns false, only composer.U() runs. The result
     * is always Unit.
     */
    override fun invoke(rawComposer: Any?, changed: Any?): Any {
        val cardLayout = uiState.cardLayout
        val changedFlags = changed as Int
        val horizontalAlignment = c2.e_2.m
        val isDirty = (changedFlags and 3) != 2
        val changedBit = changedFlags and 1
        val composer = rawComposer as p1.s_2
        if (composer.R(changedBit, isDirty)) {
            val expanded = isExpanded.getValue() as Boolean
            val baseModifier = c2.t_2.a
            // Values read from composer.O() are compared with emptyMarker to tell whether a slot
            // is still empty.
            val emptyMarker = p1.n_2.a
            if (!expanded) {
                // Calls in this branch come in pairs. This a0 is matched by the q(false) at the
                // end of the branch, the e0 below by q(true), and each inner a0 by its own
                // q(false). Adding, removing or moving one call without its partner breaks the
                // pairing.
                composer.a0(719751160)
                val scrollState = m8.t_2.C(0, 1, composer)
                val scrollModifier = m8.t_2.F(androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0F), scrollState, true)
                val columnPolicy = g0.u_2.a(g0.j_2.c, horizontalAlignment, composer, 0)
                // Long.hashCode folds the Long into an Int by XOR of its high and low 32 bits,
                // e.g. 0x1_00000003 gives 1 xor 3 = 2.
                val compositeKey = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materialized = c2.a_2.c(scrollModifier, composer)
                val nodeFactory = b3.k_2.b
                composer.e0()
                // composer.S picks composer.k(nodeFactory) or composer.o0(); the p1.b_2.y setter
                // calls after it run on both paths. tg.b_2.t runs only when S is true or the value
                // from composer.O() differs from compositeKey.
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                p1.b_2.y(columnPolicy, composer, b3.k_2.g)
                p1.b_2.y(localMap, composer, b3.k_2.f)
                val setCompositeKey = b3.k_2.j
                if (composer.S || !Intrinsics.areEqual(composer.O(), compositeKey)) {
                    tg.b_2.t(compositeKey, composer, compositeKey, setCompositeKey)
                }
                p1.b_2.y(materialized, composer, b3.k_2.d)
                val logger = Timber.Forest
                logger.tag("scroll")
                // This is logged at error level under the "scroll" tag each time the collapsed
                // branch runs.
                logger.e("scroll index: " + scrollState.a.j() + ", " + scrollState.c())
                val ordinal = cardLayout.ordinal
                // Ordinal 1 draws CompactCard and ordinal 0 draws DetailedCard. Any other ordinal
                // throws what ja.a_2.c returns, so a new cardLayout value needs a branch both here
                // and in the expanded layout.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ja.a_2.c(composer, -635086870, false)
                    }
                    composer.a0(1789889492)
                    val enabled = settings.isEnabled()
                    // a0.w_2(19) is built only when composer.O() returns emptyMarker, and it is
                    // then passed to composer.l0; otherwise the value O() returned is reused as
                    // is. ConditionalModifier.applyIf then applies it depending on
                    // settings.isEnabled().
                    var modifierBlock = composer.O()
                    if (modifierBlock == emptyMarker) {
                        modifierBlock = a0.w_2(19)
                        composer.l0(modifierBlock)
                    }
                    val cardModifier = androidx.compose.foundation.layout.d_2.d(ConditionalModifier.applyIf(enabled, modifierBlock as (c2.w_2) -> c2.w_2), 1.0F)
                    val title = content.title
                    val subtitle = content.subtitle
                    val description = content.description
                    val details = content.details
                    val summary = content.summary
                    val tags = content.tags
                    val toggled = ContentCards.isToggled(themeState)
                    val category = content.category
                    val caption = content.caption
                    val source = content.source
                    val note = content.note
                    val tertiaryCount = content.tertiaryCount
                    val secondaryCount = content.secondaryCount
                    val primaryCount = content.primaryCount
                    val footer = content.footer
                    // alphaState may hold any Number, which is narrowed to Float; a Double 0.5
                    // becomes 0.5f.
                    val alpha = (alphaState.getValue() as Number).toFloat()
                    // uiModel must be a ReadyUiModel whenever a card is drawn; any other
                    // HomeUiModel throws ClassCastException here.
                    val displayState = (uiModel as ReadyUiModel).state
                    val fontChoice = displayState.fontChoice
                    val colorChoice = displayState.colorChoice
                    // Each card branch wraps callbackState in a StateAction with its own mode: 1
                    // here, 8 for DetailedCard, and 3 and 2 in the expanded layout. It uses the
                    // same empty-slot check as the modifier block.
                    var onAction = composer.O()
                    if (onAction == emptyMarker) {
                        onAction = StateAction(callbackState, 1)
                        composer.l0(onAction)
                    }
                    ContentCards.CompactCard(
                        cardModifier, title,
                        subtitle, description, details, summary, tags, footer, note, category, caption, source,
                        image, toggled, onAction as () -> Unit, alpha,
                        primaryCount,
                        tertiaryCount,
                        secondaryCount,
                        fontChoice,
                        colorChoice,
                        composer, 0, 24576, 0, 0
                    )
                    composer.q(false)
                } else {
                    composer.a0(1787210627)
                    val enabled = settings.isEnabled()
                    var modifierBlock = composer.O()
                    if (modifierBlock == emptyMarker) {
                        modifierBlock = a0.w_2(18)
                        composer.l0(modifierBlock)
                    }
                    // In the collapsed layout each card modifier is also passed through d_2.d with
                    // 1.0F, which the expanded layout leaves out.
                    val cardModifier = androidx.compose.foundation.layout.d_2.d(ConditionalModifier.applyIf(enabled, modifierBlock as (c2.w_2) -> c2.w_2), 1.0F)
                    val title = content.title
                    val subtitle = content.subtitle
                    val description = content.description
                    val details = content.details
                    val summary = content.summary
                    val extraTitle = content.extraTitle
                    val extraText = content.extraText
                    val tags = content.tags
                    val category = content.category
                    val toggled = ContentCards.isToggled(themeState)
                    val footer = content.footer
                    val caption = content.caption
                    val source = content.source
                    val alpha = (alphaState.getValue() as Number).toFloat()
                    val note = content.note
                    val primaryCount = content.primaryCount
                    val tertiaryCount = content.tertiaryCount
                    val secondaryCount = content.secondaryCount
                    val displayState = (uiModel as ReadyUiModel).state
                    val fontChoice = displayState.fontChoice
                    val colorChoice = displayState.colorChoice
                    var onAction = composer.O()
                    if (onAction == emptyMarker) {
                        onAction = StateAction(callbackState, 8)
                        composer.l0(onAction)
                    }
                    ContentCards.DetailedCard(
                        cardModifier,
                        title,
                        subtitle,
                        description,
                        details,
                        summary,
                        extraTitle,
                        extraText,
                        category,
                        tags,
                        footer,
                        note,
                        caption,
                        source,
                        image,
                        toggled,
                        onAction as () -> Unit,
                        alpha,
                        primaryCount,
                        tertiaryCount,
                        secondaryCount,
                        fontChoice,
                        colorChoice,
                        composer,
                        0,
                        1572864,
                        0,
                        0
                    )
                    composer.q(false)
                }
                // g0.d_2.d is given baseModifier after d_2.e with 4f and d_2.d with 1.0F, between
                // the card and the d7_2.c call.
                g0.d_2.d(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.e(baseModifier, 4f), 1.0F), composer)
                // Two values are read from the composer under the keys o7_2.a and j1_2.a and cast
                // to n7_2 and i1_2. CompactPanelContent is wrapped by x1.d_2.e with its own key.
                // The modifier argument is null here, whereas the expanded layout passes
                // panelModifier.
                d7_2.c(null, (composer.j(o7_2.a) as n7_2).b, d7_2.A(
                    (composer.j(j1_2.a) as i1_2).p,
                    composer, 0
                ), null, null,
                    x1.d_2.e(-689751715, CompactPanelContent(
                        listState,
                        navigator,
                        settings,
                        titleState,
                        subtitleState,
                        activity,
                        scope,
                        resources,
                        dateSelection,
                        content,
                        context,
                        selectedDate,
                        themeState,
                        items
                    ), composer), composer, 196608, 25)
                composer.q(true)
                composer.q(false)
            } else {
                // In the row, the first child is a column with weight 1.0 and fill true, and the
                // panel that follows has weight 1.2. Any width left after unweighted children is
                // split 1.0 to 1.2, which gives the panel about 55 percent.
                composer.a0(741510618)
                val rowPolicy = o1_2.a(g0.j_2.a, c2.e_2.j, composer, 0)
                val compositeKey = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val rowModifier = c2.a_2.c(baseModifier, composer)
                val nodeFactory = b3.k_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = b3.k_2.g
                p1.b_2.y(rowPolicy, composer, setMeasurePolicy)
                val setLocalMap = b3.k_2.f
                p1.b_2.y(localMap, composer, setLocalMap)
                val setCompositeKey = b3.k_2.j
                // This is the same key check as in the collapsed branch. It is repeated below with
                // columnKey for the nested column.
                if (composer.S || !Intrinsics.areEqual(composer.O(), compositeKey)) {
                    tg.b_2.t(compositeKey, composer, compositeKey, setCompositeKey)
                }
                val setModifier = b3.k_2.d
                p1.b_2.y(rowModifier, composer, setModifier)
                if (!(1.0F > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                // The nested column reuses nodeFactory and the setter values read for the row,
                // with the weighted modifier in place of baseModifier.
                val weightElement = LayoutWeightElement(1.0F, true)
                val columnPolicy = g0.u_2.a(g0.j_2.c, horizontalAlignment, composer, 0)
                val columnKey = java.lang.Long.hashCode(composer.T)
                val columnLocalMap = composer.l()
                val columnModifier = c2.a_2.c(weightElement, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                p1.b_2.y(columnPolicy, composer, setMeasurePolicy)
                p1.b_2.y(columnLocalMap, composer, setLocalMap)
                if (composer.S || !Intrinsics.areEqual(composer.O(), columnKey)) {
                    tg.b_2.t(columnKey, composer, columnKey, setCompositeKey)
                }
                p1.b_2.y(columnModifier, composer, setModifier)
                val ordinal = cardLayout.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ja.a_2.c(composer, -2028359519, false)
                    }
                    composer.a0(1547998609)
                    val enabled = settings.isEnabled()
                    var modifierBlock = composer.O()
                    if (modifierBlock == emptyMarker) {
                        modifierBlock = a0.w_2(16)
                        composer.l0(modifierBlock)
                    }
                    // The column's weight sets the card's room here, so cardModifier is not passed
                    // through d_2.d.
                    val cardModifier = ConditionalModifier.applyIf(enabled, modifierBlock as (c2.w_2) -> c2.w_2)
                    val title = content.title
                    val subtitle = content.subtitle
                    val description = content.description
                    val details = content.details
                    val summary = content.summary
                    val tags = content.tags
                    val toggled = ContentCards.isToggled(themeState)
                    val category = content.category
                    val note = content.note
                    val alpha = (alphaState.getValue() as Number).toFloat()
                    val displayState = (uiModel as ReadyUiModel).state
                    val fontChoice = displayState.fontChoice
                    val colorChoice = displayState.colorChoice
                    var onAction = composer.O()
                    if (onAction == emptyMarker) {
                        onAction = StateAction(callbackState, 3)
                        composer.l0(onAction)
                    }
                    // In this layout CompactCard gets empty strings for footer, caption and source
                    // and 0 for all three counts, never the values from content.
                    ContentCards.CompactCard(
                        cardModifier,
                        title,
                        subtitle,
                        description,
                        details,
                        summary,
                        tags,
                        "",
                        note,
                        category,
                        "",
                        "",
                        image,
                        toggled,
                        onAction as () -> Unit,
                        alpha,
                        0,
                        0,
                        0,
                        fontChoice,
                        colorChoice,
                        composer,
                        12582912,
                        114843702,
                        0,
                        0
                    )
                    composer.q(false)
                } else {
                    composer.a0(1545443000)
                    val enabled = settings.isEnabled()
                    var modifierBlock = composer.O()
                    if (modifierBlock == emptyMarker) {
                        modifierBlock = a0.w_2(15)
                        composer.l0(modifierBlock)
                    }
                    val cardModifier = ConditionalModifier.applyIf(enabled, modifierBlock as (c2.w_2) -> c2.w_2)
                    val title = content.title
                    val subtitle = content.subtitle
                    val description = content.description
                    val details = content.details
                    val summary = content.summary
                    val extraTitle = content.extraTitle
                    val extraText = content.extraText
                    val tags = content.tags
                    val category = content.category
                    val toggled = ContentCards.isToggled(themeState)
                    val note = content.note
                    val alpha = (alphaState.getValue() as Number).toFloat()
                    val displayState = (uiModel as ReadyUiModel).state
                    val fontChoice = displayState.fontChoice
                    val colorChoice = displayState.colorChoice
                    var onAction = composer.O()
                    if (onAction == emptyMarker) {
                        onAction = StateAction(callbackState, 2)
                        composer.l0(onAction)
                    }
                    // DetailedCard likewise gets empty strings for footer, caption and source and
                    // 0 for the counts in the expanded layout.
                    ContentCards.DetailedCard(
                        cardModifier,
                        title,
                        subtitle,
                        description,
                        details,
                        summary,
                        extraTitle,
                        extraText,
                        category,
                        tags,
                        "",
                        note,
                        "",
                        "",
                        image,
                        toggled,
                        onAction as () -> Unit,
                        alpha,
                        0,
                        0,
                        0,
                        fontChoice,
                        colorChoice,
                        composer,
                        0,
                        907545990,
                        6,
                        0
                    )
                    composer.q(false)
                }
                val spacing = 4f
                g0.d_2.d(androidx.compose.foundation.layout.d_2.e(baseModifier, spacing), composer)
                // If selectedDate holds null, checkNotNull throws NullPointerException before the
                // date strip is built. itemsForDate reads selectedDate a second time, together
                // with content.dates.
                val date = selectedDate.getValue() as LocalDate
                Intrinsics.checkNotNull(date)
                val dates = content.dates
                val dateItems = DateUtils.itemsForDate(selectedDate.getValue() as LocalDate, dates)
                // `or` always evaluates both composer.h(context) and composer.f(selectedDate),
                // while || would skip the second call whenever the first returned true. a0.s_2(5,
                // context, selectedDate) is rebuilt when either call returns true or the slot is
                // empty; otherwise the stored action is reused.
                val dateChanged = composer.h(context) or composer.f(selectedDate)
                var dateAction = composer.O()
                if (dateChanged || dateAction == emptyMarker) {
                    dateAction = a0.s_2(5, context, selectedDate)
                    composer.l0(dateAction)
                }
                val onDateClick = dateAction as () -> Unit
                val onPrev = onPrevClick
                val prevChanged = composer.f(onPrev)
                val onNext = onNextClick
                // The arrow handler follows the same rule. Both composer.f calls run, and a new
                // p1_2(onPrev, onNext, 2) replaces the stored one when either call returns true or
                // nothing is stored yet.
                val callbacksChanged = prevChanged or composer.f(onNext)
                var arrowAction = composer.O()
                if (callbacksChanged || arrowAction == emptyMarker) {
                    arrowAction = p1_2(onPrev, onNext, 2)
                    composer.l0(arrowAction)
                }
                // arrowAction is cast to a one-argument function, while onDateClick takes none.
                DateStrip.show(null, date, dateItems, onDateClick, arrowAction as (Any?) -> Unit, composer, 0)
                composer.q(true)
                // After the column's q(true), g0.d_2.d receives baseModifier after d_2.p with the
                // 4f spacing and d_2.c with 1.0F, placed between the column and the panel inside
                // the row.
                g0.d_2.d(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.p(baseModifier, spacing), 1.0F), composer)
                val weight = 1.2F
                if (!(1.2F > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                val panelModifier = LayoutWeightElement(weight = if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, fill = true)

                // ExpandedPanelContent receives isExpanded in addition to everything
                // CompactPanelContent gets, and x1.d_2.e wraps it under a different key.
                d7_2.c(panelModifier, (composer.j(o7_2.a) as n7_2).b, d7_2.A(
                    (composer.j(j1_2.a) as i1_2).p,
                    composer, 0
                ), null, null,
                    x1.d_2.e(1680611014, ExpandedPanelContent(
                        listState,
                        navigator,
                        settings,
                        titleState,
                        subtitleState,
                        activity,
                        scope,
                        resources,
                        items,
                        isExpanded,
                        dateSelection,
                        content,
                        context,
                        selectedDate,
                        themeState
                    ), composer), composer, 196608, 24)
                // This q(true) matches the row's e0, and the q(false) after it matches
                // a0(741510618).
                composer.q(true)
                composer.q(false)
            }
        } else {
            composer.U()
        }
        return Unit
    }

}
