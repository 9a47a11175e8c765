/*
 * Bundles four different composable calls into one object that can be invoked later with no
 * arguments. Each public constructor tags its arguments with a variant number and packs them into
 * the same four generic fields. invoke switches on that number and casts the fields back to the
 * types the chosen composable expects. Variants 0 to 2 forward to a selectable option, a download
 * button and a currency dialog. Variant 3 lays out a month grid itself and reports where its first
 * day cell is placed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screenshot

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onPlaced
import app.theme.BillingComposables
import app.currency.ui.CurrencyRates

/**
 * The meaning of content, label and enabled differs per variant, so each cast in invoke has to
 * match the slot order its constructor uses.
 */
class ComposableBlock private constructor(
    private val variant: Int,
    private val content: Any?,
    private val label: Any?,
    private val enabled: Boolean,
    private val onClick: Function<*>,
) {

    constructor(modifier: Modifier, text: String, enabled: Boolean, onClick: () -> Unit, changed: Int) :
        this(1, modifier, text, enabled, onClick)

    /**
     * Unlike variant 1, the modifier goes into label and the onChange callback into content.
     */
    constructor(modifier: Modifier, onClick: () -> Unit, enabled: Boolean, onChange: Function1<*, *>, changed: Int) :
        this(2, onChange, modifier, enabled, onClick)

    constructor(text: String, enabled: Boolean, icon: ImageVector, onClick: () -> Unit, changed: Int) :
        this(0, icon, text, enabled, onClick)

    /**
     * Here enabled carries fillHeight, label the month, content the state and onClick the day
     * content lambda.
     */
    constructor(
        fillHeight: Boolean,
        month: rg.b_2,
        state: qg.j_2,
        dayContent: @Composable BoxScope.(rg.a_2) -> Unit,
    ) : this(3, state, month, fillHeight, dayContent)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Any variant other than 0, 1 or 2 falls through to the month grid; only the four-argument
        // constructor sets 3.
        when (variant) {
            0 -> ThemeComponents.SelectableOption(
                label as String, enabled, content as ImageVector, onClick as () -> Unit,
            )
            1 -> BillingComposables.DownloadButton(
                content as Modifier, label as String, enabled, onClick as () -> Unit,
            )
            2 -> CurrencyRates.CurrencyDialog(
                label as Modifier, onClick as () -> Unit, enabled, content as (Any?) -> Unit,
            )
            else -> {
                val month = label as rg.b_2
                val state = content as qg.j_2
                val dayContent = onClick as @Composable BoxScope.(rg.a_2) -> Unit
                // With fill height the month takes the remaining height, otherwise it wraps its weeks.
                val heightModifier = if (enabled) {
                    require(1.0f > 0.0) { "invalid weight; must be greater than zero" }
                    // Weight 1 with fill makes the grid take all space left in its parent, and the
                    // week rows then split it equally; for example, five weeks each get a fifth.
                    LayoutWeightElement(1.0f, true)
                } else {
                    Modifier.wrapContentHeight()
                }
                Column(modifier = Modifier.fillMaxWidth().then(heightModifier)) {
                    month.b.forEachIndexed { weekIndex, week ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .then(if (enabled) Modifier.weight(1.0f) else Modifier.wrapContentHeight()),
                        ) {
                            week.forEachIndexed { dayIndex, day ->
                                val cellModifier = f7.y_2.r(Modifier.weight(1.0f))
                                // Bound reference to the state's method, passed to onPlaced so the
                                // state receives the first cell's layout coordinates.
                                val onFirstDayPlaced = state::onFirstDayPlaced
                                // Only the very first cell reports its placement.
                                Box(
                                    modifier = if (weekIndex == 0 && dayIndex == 0) {
                                        cellModifier.onPlaced(onFirstDayPlaced)
                                    } else {
                                        cellModifier
                                    },
                                ) {
                                    dayContent(day)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
