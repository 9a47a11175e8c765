/*
 * Supplies the settings screen's cards and helpers as one function object of three untyped
 * arguments, and the integer given at construction picks what it does. Indices 0 through 5, and
 * any index outside 0 to 7, draw composable content into a ColumnScope through invokeComposable.
 * Index 6 builds a press-scaling click modifier, and index 7 acts as a layout measure block. In
 * index 7 the stored handler is called to obtain a minimum height; every other branch wires it to
 * a click target. Callers must pass arguments of the types the chosen index casts to, or the casts
 * throw.
 */
package app.settings

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp
import com.dallavex.calendar2020.R
import app.brush.gradientBrush
import app.model.FestivalInfo
import app.legend.UsageLegend
import app.pro.ProFeatures
import app.sheet.ProBottomSheet
import app.notify.IconResolver

/**
 * cardIndex picks the branch in invoke and stays fixed for the object's life; clickHandler is
 * shared by every branch, but what it means depends on the index.
 */
class SettingsCardsLambda(
    val cardIndex: Int,
    val clickHandler: () -> Unit
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Defaults cardIndex to 8, which no when branch names, so it falls through to the else branch
     * and draws the gradient Pro card.
     */
    constructor(clickHandler: () -> Unit) : this(8, clickHandler)

    /**
     * p1, p2 and p3 are cast differently per branch. In the composable branches they are the
     * receiver scope, the composer and a changed flag, all passed on to invokeComposable. In index
     * 7 they are the measure scope, the measurable and the constraints. The result is Unit for the
     * cards, a Modifier for index 6 and a MeasureResult for index 7.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any index not listed, including negatives and 8, goes to the else branch.
        return when(cardIndex) {
            // Indices 0 through 3 each render one IconResolver row with a drawable and a fixed
            // English label, and forward a tap to clickHandler.
            0 -> invokeComposable<ColumnScope, Unit>(p1, p2, p3) {
                IconResolver.render(
                    modifier = null,
                    icon = painterResource(R.drawable.ic_outline_dark_mode_24),
                    primaryText = "App Theme"
                ) { clickHandler() }
            }
            1 -> invokeComposable<ColumnScope, Unit>(p1, p2, p3) {
                IconResolver.render(
                    modifier = null,
                    icon = painterResource(R.drawable.round_widgets_24),
                    primaryText = "Widgets",
                    onClick = { clickHandler() }
                )
            }
            2 -> invokeComposable<ColumnScope, Unit>(p1, p2, p3) {
                IconResolver.render(
                    modifier = null,
                    icon = painterResource(R.drawable.ic_app_icon_8),
                    primaryText = "App Icon",
                    onClick = { clickHandler() }
                )
            }
            3 -> invokeComposable<ColumnScope, Unit>(p1, p2, p3) {
                IconResolver.render(
                    modifier = null,
                    icon = painterResource(R.drawable.baseline_backup_24),
                    primaryText = "Drive Backup"
                ) { clickHandler() }
            }
            // Delegates the whole card to ProBottomSheet, handing over clickHandler itself rather
            // than wrapping it in a lambda.
            4 -> invokeComposable<ColumnScope, Unit>(p1, p2, p3) {
                ProBottomSheet(
                    modifier = null, onClick = clickHandler
                )
            }
            // The header's modifiers apply in order, so the primary background also covers the 8
            // dp top padding and the band is 8 + 32 = 40 dp tall.
            5 -> invokeComposable<ColumnScope, Unit>(p1, p2, p3) {
                Text(
                    stringResource(R.string.usage),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.primary)
                        .padding(top = 8.dp)
                        .height(32.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The outer 16 dp padding plus each row's 32 dp horizontal padding insets every
                // legend entry 48 dp from the card edge.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                ) {
                    // SpaceBetween pushes the 18 dp rounded swatch to the left and the label to
                    // the right edge of the row; the next two rows repeat this with other colours,
                    // each followed by an 8 dp spacer.
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Box(
                            Modifier
                                .width(18.dp)
                                .height(18.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(colorResource(R.color.orange))
                        )
                        Text(stringResource(R.string.uposala), style = MaterialTheme.typography.bodyMedium)
                    }
                    Spacer(Modifier.height(8.dp))

                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Box(
                            Modifier
                                .width(18.dp)
                                .height(18.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(colorResource(R.color.holo_red_dark))
                        )
                        Text(stringResource(R.string.holiday), style = MaterialTheme.typography.bodyMedium)
                    }
                    Spacer(Modifier.height(8.dp))

                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Box(
                            Modifier
                                .width(18.dp)
                                .height(18.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(colorResource(R.color.neutral_60))
                        )
                        Text(stringResource(R.string.commemoration_day), style = MaterialTheme.typography.bodyMedium)
                    }
                    Spacer(Modifier.height(8.dp))

                    // This row uses a 32 dp icon instead of a swatch, so it is taller than the
                    // colour rows, and no spacer follows it.
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Image(
                            painterResource(R.drawable.ic_today_white_24dp),
                            contentDescription = "Current Day",
                            modifier = Modifier.width(32.dp).height(32.dp)
                        )
                        Text(stringResource(R.string.current_day), style = MaterialTheme.typography.bodyMedium)
                    }

                    // Arrangement.End right-aligns the only click target of this card; the rest of
                    // the legend is not clickable.
                    Row(
                        Modifier.fillMaxWidth().padding(top = 4.dp),
                        horizontalArrangement = Arrangement.End
                    ) {
                        TextButton(onClick = { clickHandler() }, content = UsageLegend.buttonContent)
                    }
                }
            }
            // Scales the element down while pressed and runs the handler on click.
            6 -> invokeComposable<Modifier, Modifier>(p1, p2, p3) {
                // Remembered so the same source, and its pressed state, survives recomposition;
                // the clickable below reports presses into it.
                val interactionSource = remember { MutableInteractionSource() }
                val isPressed by interactionSource.collectIsPressedAsState()
                // Starts at full size and is remembered, so the animation state is not reset to 1
                // on each recomposition.
                val scale = remember { Animatable(1f) }
                // Keyed on isPressed, so each press or release cancels the running animation and
                // starts a new one: a press targets 0.9 (10% smaller) and a release returns to 1.
                LaunchedEffect(isPressed) {
                    scale.animateTo(if (isPressed) 0.9f else 1f)
                }
                // The scale is read inside the graphicsLayer block, so animation frames update the
                // layer without rebuilding this modifier; indication is null, which leaves the
                // scale as the only press feedback.
                Modifier
                    .graphicsLayer {
                        scaleX = scale.value
                        scaleY = scale.value
                    }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { clickHandler() }
                    )
            }
            // This branch is not composable; it returns the MeasureResult produced by
            // scope.layout.
            7 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // Here the handler supplies the minimum height instead of reacting to a click.
                val minHeight = (clickHandler as () -> Any?)() as Dp
                // constrainHeight clamps the requested height into the incoming range, so the copy
                // below never sets minHeight above maxHeight. For example, 48 dp at density 2
                // gives 96 px, which becomes 80 px if maxHeight is 80. An unspecified height
                // requests 0.
                val minHeightPx = constraints.constrainHeight(
                    if (minHeight != Dp.Unspecified) with(scope) { minHeight.roundToPx() } else 0
                )
                // Width constraints pass through unchanged, so the layout takes exactly the
                // child's size.
                val placeable = measurable.measure(constraints.copy(minHeight = minHeightPx))
                // placeRelative mirrors x in right-to-left layouts; with x of 0 the child sits at
                // the start edge either way.
                scope.layout(placeable.width, placeable.height) {
                    placeable.placeRelative(0, 0)
                }
            }

            else -> invokeComposable<ColumnScope, Unit>(p1, p2, p3) {
                // The gradient is applied before the padding, so it fills the 16 dp inset as well.
                Box(
                    Modifier
                        .background(gradientBrush(FestivalInfo.SUNSET_GOLD))
                        .padding(16.dp)
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Both headline texts are literals rather than string resources, so they
                        // stay the same under any device locale.
                        Text(
                            "\u101b\u103d\u103e\u1031\u101b\u1000\u103a\u1005\u103d\u1032 Pro \u101b\u101b\u103e\u102d\u1015\u102b\u1015\u103c\u102e",
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Text(
                            "\u1021\u1011\u1030\u1038\u101c\u102f\u1015\u103a\u1006\u1031\u102c\u1004\u103a\u1001\u103b\u1000\u103a\u1019\u103b\u102c\u1038 \u1005\u1010\u1004\u103a\u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u104b",
                            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                            color = Color.LightGray,
                            textAlign = TextAlign.Center
                        )
                        // Adds four option rows through ProFeatures.showOptionButton; the 42 dp
                        // bottom padding separates them from the button below.
                        Column(Modifier.padding(top = 16.dp, bottom = 42.dp)) {
                            ProFeatures.showOptionButton("No Ads")
                            ProFeatures.showOptionButton("Pro Features")
                            ProFeatures.showOptionButton("Pro Background Images")
                            ProFeatures.showOptionButton("Support the team")
                        }
                        // Passes clickHandler directly as the button's onClick, so the handler
                        // runs without a wrapping lambda.
                        Button(onClick = clickHandler, content = ProFeatures.paywallButtonContent)
                    }
                }
            }
        }
    }
}

// Runs a composable lambda in the composition of the composer handed to this function object
// (composable lambdas are plain calls here, without a composer parameter).
@Suppress("UNCHECKED_CAST")
private fun <T, R> invokeComposable(
    receiver: Any?,
    composer: Any?,
    changed: Any?,
    content: @Composable T.() -> R
): R = androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) { (receiver as T).content() }
