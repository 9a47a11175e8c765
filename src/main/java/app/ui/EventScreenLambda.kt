/*
 * Runs one of several composable or callback bodies picked by kind, each reading the six
 * constructor values in its own roles and casting them as that body needs. Kinds 0, 1, 4 and 5
 * pass them straight to a screen function with the composer from the first argument; kinds 2 and 3
 * first check the dirty flags from the second argument and then build a scaffold or a top bar from
 * nested composable lambdas. Any other kind handles an HTML end tag, updating the span, text,
 * style and list-depth state held in those values.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.addevent.ui.AddEventState
import app.calendar.CalendarDay
import app.compose.ComposableLambdaFactory
import app.event.ui.ButtonHelper
import app.event.ui.TopBarHelper
import app.horoscope.HoroscopeViewModel
import app.ui3.MemorableDay
import app.ui3.MemorableDayViewModel
import app.ui3.NoteScreens
import app.currency.ui.CurrencyRates
import app.logo.TextDisplayLambda
import richtext.TextStyle2
import richtext.LayoutOwner
import app.richtext.format.HtmlFormatter
import app.richtext.span.Span
import app.richtext.tags.ParagraphFlags
import app.settings.AppSettingsLambda
import app.settings.SettingsPageLambda
import app.model.AdType
import app.events.ui.MyEventScreenKt
import java.time.LocalDateTime
import java.time.YearMonth
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlin.jvm.internal.Ref

/**
 * Fields are typed Any? because their roles change with kind: state is a Modifier in kinds 0, 1
 * and 5 but a span list in the end-tag branch, and a wrong pairing fails with ClassCastException.
 */
class EventScreenLambda(
    private val kind: Int,
    private val state: Any?,
    private val action: Any?,
    private val title: Any?,
    private val date: Any?,
    private val onDismiss: Any?,
    private val onSelect: Any?
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Roles here differ from the names: state is the Modifier, date the YearMonth, and
                // action, onDismiss and onSelect the three callbacks in that order.
                CalendarComposables.showMonthPicker(
                    title as String,
                    state as Modifier,
                    date as YearMonth,
                    action as () -> Unit,
                    onDismiss as () -> Unit,
                    onSelect as () -> Unit,
                    composer,
                    updateChangedFlags(3073)
                )
            }
            1 -> {
                val composer = p1 as Composer
                MyEventScreenKt.showDayCell(
                    state as Modifier,
                    title as List<CalendarDay>,
                    date as LocalDateTime,
                    onDismiss as Function1<CalendarDay, Unit>,
                    onSelect as Function1<Int, Unit>,
                    action as () -> Unit,
                    composer,
                    updateChangedFlags(1)
                )
            }
            2 -> {
                val mDropdownStack: Any? = onDismiss
                val onOpenChange: Any? = onSelect
                val composer = p1 as Composer
                val dirty = p2 as Int
                // When the check on the dirty value from p2 fails, the group is skipped and
                // nothing is rebuilt.
                if (composer.shouldExecute(dirty and 3 != 2, dirty and 1)) {
                    // One slot wraps action in SettingsPageLambda 17; the other wraps the
                    // horoscope view model, activity, type callback and the two extra values in
                    // LambdaDispatcher2.
                    ButtonHelper.scaffold(
                        null,
                        ComposableLambdaFactory.composableLambda(
                            253732839,
                            SettingsPageLambda(17, action),
                            composer
                        ),
                        null,
                        null,
                        null,
                        0,
                        Color.Transparent,
                        0L,
                        null,
                        ComposableLambdaFactory.composableLambda(
                            -878068302,
                            LambdaDispatcher2(
                                title as HoroscopeViewModel,
                                state as Activity,
                                date as Function1<AdType, Unit>,
                                mDropdownStack,
                                onOpenChange
                            ),
                            composer
                        ),
                        composer,
                        806879280,
                        445
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val mDropdownStack: Any? = onDismiss
                val onOpenChange: Any? = onSelect
                val composer = p1 as Composer
                val dirty = p2 as Int
                if (composer.shouldExecute(dirty and 3 != 2, dirty and 1)) {
                    // The first lambda shows title through TextDisplayLambda, and the others take
                    // action and an AppSettingsLambda built from the layout owner, event state,
                    // context and onSelect.
                    TopBarHelper.topAppBar(
                        ComposableLambdaFactory.composableLambda(1930990540, TextDisplayLambda(title, 6), composer),
                        null,
                        ComposableLambdaFactory.composableLambda(
                            -1271191474,
                            SettingsPageLambda(18, action),
                            composer
                        ),
                        ComposableLambdaFactory.composableLambda(
                            -2073941961,
                            AppSettingsLambda(
                                state as LayoutOwner,
                                date as AddEventState,
                                mDropdownStack as Context,
                                onOpenChange,
                                3
                            ),
                            composer
                        ),
                        0.0f,
                        null,
                        null,
                        null,
                        composer,
                        3462,
                        242
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                // In this kind title, state, onDismiss and onSelect are all strings, passed along
                // with the date list and the action callback.
                CurrencyRates.content(
                    title as String,
                    state as String,
                    date as List<String>,
                    onDismiss as String,
                    onSelect as String,
                    action as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            5 -> {
                NoteScreens.noteScreen(
                    state as Modifier,
                    title as Activity,
                    date as MemorableDayViewModel,
                    action as () -> Unit,
                    onSelect as Function1<MemorableDay, Unit>,
                    onDismiss as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            else -> {
                // Ref wrappers let this branch change the current style and list depth so that the
                // caller sees the new values afterwards.
                val styleRef = onDismiss as Ref.ObjectRef<TextStyle2?>
                val level = onSelect as Ref.IntRef
                // The next step drops the newest entry of the title list; on an empty list
                // removeLastOrNull changes nothing.
                val tagName = p1 as String
                (title as ArrayList<Any?>).removeLastOrNull()
                val spans = state as ArrayList<Span>
                val currentSpan = spans.lastOrNull()
                val isInsideSpan = currentSpan != null && currentSpan.isSpan()
                // A paragraph tag other than li closes a block only when the newest span's
                // isSpan() is false: a space is appended, a new span is pushed, the combined spans
                // are recorded, and the style is cleared.
                if (tagName in ParagraphFlags.paragraphTags && tagName != "li" && !isInsideSpan) {
                    (date as StringBuilder).append(' ')
                    // With no spans yet the new span keeps Span defaults; otherwise it copies the
                    // last span's alignment.
                    spans.add(if (spans.isEmpty()) Span() else Span(alignment = spans.last().alignment))
                    (action as LinkedHashSet<Any?>).add(HtmlFormatter.combine(spans))
                    styleRef.element = null
                }
                // ul and ol change only the depth; any other tag outside nonStyleTags, apart from
                // br, moves the style to its parent, which yields null when there is none.
                if (tagName != "ul" && tagName != "ol") {
                    if (tagName !in ParagraphFlags.nonStyleTags && tagName != "br") {
                        val currentRefStyle = styleRef.element
                        styleRef.element = currentRefStyle?.parent
                    }
                } else {
                    // List nesting depth never goes below zero
                    val newLevel = level.element - 1
                    // Example: depth 2 becomes 1, and depth 0 stays 0 instead of -1.
                    level.element = if (newLevel >= 0) newLevel else 0
                }
            }
        }
    }
}
