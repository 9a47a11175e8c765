/*
 * Provides one Function2 whose index, fixed at construction, selects among twenty-nine numbered
 * branches plus a fallback. Most branches are composable UI pieces that take a ComposerImpl and an
 * Int of flags. They emit content only when composer.shouldExecute allows it, and otherwise call
 * skipToGroupEnd. Five icon branches build an ImageVector from path commands the first time they
 * run and keep it in a static field on another object, so later calls reuse that vector. The other
 * branches combine CoroutineContext elements, count or collect Marker elements into an
 * Accumulator, or flatten slider and calendar state into lists, returning that result where the UI
 * branches return Unit.
 */
package app.addevent.ui

import android.support.v4.media.session.ArrowIcons
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.SizeKt
import app.calendar.OutDateStyle
import app.calendar.lambda.Orientation
import app.core2.ComposeHelpers
import app.core2.Composer
import app.core2.ComposerImpl
import app.event.ui.Icon2
import app.event.ui.LocalColors
import app.event.ui.ColorScheme
import app.event.ui.ProText
import app.notify.IconResolver
import app.work.scheduler.ComposableBox
import boxes.SimpleBox
import calendar.CalendarMonthState
import cloud.CloudIcons
import com.dallavex.calendar2020.R
import composables.ComposableNodeFactory
import content.ContentScreen
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import dates.DateUtils2
import events.EventFilter
import flags.StateFlag
import formaticons.FormatIcons
import graphics.ColorHolder
import graphics.ColorValue
import java.time.DayOfWeek
import java.time.YearMonth
import java.util.ArrayList
import markers.Accumulator
import markers.Marker
import modifier.ModifierCompanion
import paths.PathBuilder
import shapes.RoundedShapes
import sliders.SliderState
import vector.ImageVectorBuilder
import vector.PathFills

/**
 * Dispatches on index alone and casts both arguments to whatever types the chosen branch expects,
 * so passing other types throws ClassCastException. Any index outside 0..28, negative ones
 * included, falls to the Accumulator branch at the end.
 */
class IconRenderer(file: Byte, val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.index) {
            0 -> {
                val composer = first as ComposerImpl
                val flags = second as Int
                // Bit 0 of flags is the first argument, and the second is false only when the two
                // low bits are exactly binary 10: flags 2 gives (0, false) while flags 3 gives (1,
                // true). When shouldExecute returns false, the else arm skips the group instead of
                // emitting. Every composable branch below except 9 repeats this test.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Build the icon vector once and cache it
                    var italicIcon = FormatIcons.italicIcon
                    // The vector is created only while FormatIcons.italicIcon is null; once it is
                    // stored, every later call goes straight to the vectorIcon call.
                    if (italicIcon == null) {
                        // Passes 24 for the default size and the viewport, so the path coordinates
                        // below lie in a 0..24 grid.
                        val builder = ImageVectorBuilder("Filled.FormatItalic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFill = PathFills.DEFAULT_FILL_TYPE
                        val fill = ColorHolder(ColorValue.Primary)
                        val pathBuilder = PathBuilder(5)
                        // Traces the slanted stroke as one closed outline: from (10,4) down to
                        // (10,7), right to (12.21,7), by (-3.42,8) to (8.79,15), left to x=6, down
                        // to y=18, right to 14, up to 15, left to 11.79, by (3.42,-8) to
                        // (15.21,7), right to 18, up to y=4, then close back to (10,4).
                        pathBuilder.moveTo(10.0f, 4.0f)
                        pathBuilder.verticalLineToRelative(3.0f)
                        pathBuilder.horizontalLineToRelative(2.21f)
                        pathBuilder.lineToRelative(-3.42f, 8.0f)
                        pathBuilder.horizontalLineTo(6.0f)
                        pathBuilder.verticalLineToRelative(3.0f)
                        pathBuilder.horizontalLineToRelative(8.0f)
                        pathBuilder.verticalLineToRelative(-3.0f)
                        pathBuilder.horizontalLineToRelative(-2.21f)
                        pathBuilder.lineToRelative(3.42f, -8.0f)
                        pathBuilder.horizontalLineTo(18.0f)
                        pathBuilder.verticalLineTo(4.0f)
                        pathBuilder.close()
                        // Adds the finished node list as a single path filled with the
                        // ColorHolder; build must follow addPath or the built vector would lack
                        // this path.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes as ArrayList<*>, fill, 2)
                        italicIcon = builder.build()
                        // Stored in a shared static, so other instances and later recompositions
                        // reuse this vector rather than rebuilding it.
                        FormatIcons.italicIcon = italicIcon
                    }
                    // Reached on both the first and the cached path, so the icon is drawn
                    // whichever way italicIcon was obtained.
                    Icon2.vectorIcon(italicIcon, "Italic Control", null, 0L, composer, 48, 12)
                } else {
                    // Skips the rest of the current composition group, so nothing inside this
                    // branch is re-emitted.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = first as ComposerImpl
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Cached in ComposableNodeFactory.underline, the same holder that branch 20
                    // uses for its own field.
                    var underlineIcon = ComposableNodeFactory.underline
                    if (underlineIcon == null) {
                        val builder = ImageVectorBuilder("Filled.FormatUnderlined", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFill = PathFills.DEFAULT_FILL_TYPE
                        val fill = ColorHolder(ColorValue.Primary)
                        val pathBuilder = PathBuilder(5)
                        // The first subpath is the U shape. It starts at the bottom centre
                        // (12,17), curves to (18,11) and rises to y=3, then steps 2.5 left to
                        // x=15.5 and drops 8 to y=11. It curves through (12,14.5) to (8.5,11),
                        // climbs to (8.5,3), moves left to (6,3) and curves back down to the
                        // start.
                        pathBuilder.moveTo(12.0f, 17.0f)
                        pathBuilder.curveToRelative(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f)
                        pathBuilder.lineTo(18.0f, 3.0f)
                        pathBuilder.horizontalLineToRelative(-2.5f)
                        pathBuilder.verticalLineToRelative(8.0f)
                        pathBuilder.curveToRelative(0.0f, 1.93f, -1.57f, 3.5f, -3.5f, 3.5f)
                        pathBuilder.reflectiveCurveTo(8.5f, 12.93f, 8.5f, 11.0f)
                        pathBuilder.lineTo(8.5f, 3.0f)
                        pathBuilder.lineTo(6.0f, 3.0f)
                        pathBuilder.verticalLineToRelative(8.0f)
                        pathBuilder.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
                        pathBuilder.close()
                        // The second subpath is the bar beneath, a rectangle from (5,19) to
                        // (19,21).
                        pathBuilder.moveTo(5.0f, 19.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.horizontalLineToRelative(14.0f)
                        pathBuilder.verticalLineToRelative(-2.0f)
                        pathBuilder.lineTo(5.0f, 19.0f)
                        pathBuilder.close()
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes as ArrayList<*>, fill, 2)
                        underlineIcon = builder.build()
                        ComposableNodeFactory.underline = underlineIcon
                    }
                    Icon2.vectorIcon(underlineIcon, "Underline Control", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = first as ComposerImpl
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Branches 2 through 6 differ only in the ColorValue. Each draws a box of size
                    // 24 with a circle-shaped background in that colour and no content of its own.
                    SimpleBox.render(BackgroundKt.background(SizeKt.size(ModifierCompanion.INSTANCE, 24), ColorValue.Primary, RoundedShapes.CIRCLE), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = first as ComposerImpl
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    SimpleBox.render(BackgroundKt.background(SizeKt.size(ModifierCompanion.INSTANCE, 24), ColorValue.Secondary, RoundedShapes.CIRCLE), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = first as ComposerImpl
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    SimpleBox.render(BackgroundKt.background(SizeKt.size(ModifierCompanion.INSTANCE, 24), ColorValue.Quaternary, RoundedShapes.CIRCLE), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = first as ComposerImpl
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    SimpleBox.render(BackgroundKt.background(SizeKt.size(ModifierCompanion.INSTANCE, 24), ColorValue.Tertiary, RoundedShapes.CIRCLE), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = first as ComposerImpl
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    SimpleBox.render(BackgroundKt.background(SizeKt.size(ModifierCompanion.INSTANCE, 24), ColorValue.Quinary, RoundedShapes.CIRCLE), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = first as ComposerImpl
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Unlike the other icon branches, the fourth argument here is read from the
                    // composition: consume(LocalColors.LOCAL) must yield a ColorScheme or the cast
                    // fails, and its contentColor is passed through.
                    Icon2.vectorIcon(IconResolver.cancelIcon(), "Cancel", null, (composer.consume(LocalColors.LOCAL) as ColorScheme).contentColor, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = first as ComposerImpl
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The text is a literal, not looked up through resources, unlike branch 11.
                    ProText.text("\u1019\u103e\u1010\u103a\u1005\u102f", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0b110, 0, 0x3FFFE)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // Branch 9 casts only to the Composer interface and never reads second, so no skip
                // check happens. ContentScreen.render always receives updateChangedFlags(1),
                // whatever flags the caller sent.
                val composer = first as Composer
                ContentScreen.render(composer, ComposeHelpers.updateChangedFlags(1))
                return Unit
            }
            10 -> {
                val composer = first as ComposerImpl
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    Icon2.vectorIcon(ArrowIcons.backArrow(), "Back", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = first as ComposerImpl
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Resolves its text through stringResource with the composer, so the label
                    // comes from the app's string resources rather than a literal.
                    ProText.text(ComposableBox.stringResource(composer, R.string.shwe_pay_lwar), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3FFFE)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = first as ComposerImpl
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    Icon2.vectorIcon(ArrowIcons.backArrow(), "", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = first as ComposerImpl
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Cached in CloudIcons.cloudSync. Three closed subpaths follow: one spanning
                    // about x 12..24 and y 12..20, one on the left spanning x 4..10, and one at
                    // the upper right with its corner at (20,4).
                    var cloudSyncIcon = CloudIcons.cloudSync
                    if (cloudSyncIcon == null) {
                        val builder = ImageVectorBuilder("Filled.CloudSync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFill = PathFills.DEFAULT_FILL_TYPE
                        val fill = ColorHolder(ColorValue.Primary)
                        val pathBuilder = PathBuilder(5)
                        pathBuilder.moveTo(21.5f, 14.98f)
                        pathBuilder.curveToRelative(-0.02f, 0.0f, -0.03f, 0.0f, -0.05f, 0.01f)
                        pathBuilder.curveTo(21.2f, 13.3f, 19.76f, 12.0f, 18.0f, 12.0f)
                        pathBuilder.curveToRelative(-1.4f, 0.0f, -2.6f, 0.83f, -3.16f, 2.02f)
                        pathBuilder.curveTo(13.26f, 14.1f, 12.0f, 15.4f, 12.0f, 17.0f)
                        pathBuilder.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                        pathBuilder.lineToRelative(6.5f, -0.02f)
                        pathBuilder.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f)
                        pathBuilder.reflectiveCurveTo(22.88f, 14.98f, 21.5f, 14.98f)
                        pathBuilder.close()
                        pathBuilder.moveTo(10.0f, 4.26f)
                        pathBuilder.verticalLineToRelative(2.09f)
                        pathBuilder.curveTo(7.67f, 7.18f, 6.0f, 9.39f, 6.0f, 12.0f)
                        pathBuilder.curveToRelative(0.0f, 1.77f, 0.78f, 3.34f, 2.0f, 4.44f)
                        pathBuilder.verticalLineTo(14.0f)
                        pathBuilder.horizontalLineToRelative(2.0f)
                        pathBuilder.verticalLineToRelative(6.0f)
                        pathBuilder.horizontalLineTo(4.0f)
                        pathBuilder.verticalLineToRelative(-2.0f)
                        pathBuilder.horizontalLineToRelative(2.73f)
                        pathBuilder.curveTo(5.06f, 16.54f, 4.0f, 14.4f, 4.0f, 12.0f)
                        pathBuilder.curveTo(4.0f, 8.27f, 6.55f, 5.15f, 10.0f, 4.26f)
                        pathBuilder.close()
                        pathBuilder.moveTo(20.0f, 6.0f)
                        pathBuilder.horizontalLineToRelative(-2.73f)
                        pathBuilder.curveToRelative(1.43f, 1.26f, 2.41f, 3.01f, 2.66f, 5.0f)
                        pathBuilder.lineToRelative(-2.02f, 0.0f)
                        pathBuilder.curveTo(17.68f, 9.64f, 16.98f, 8.45f, 16.0f, 7.56f)
                        pathBuilder.verticalLineTo(10.0f)
                        pathBuilder.horizontalLineToRelative(-2.0f)
                        pathBuilder.verticalLineTo(4.0f)
                        pathBuilder.horizontalLineToRelative(6.0f)
                        pathBuilder.verticalLineTo(6.0f)
                        pathBuilder.close()
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes as ArrayList<*>, fill, 2)
                        cloudSyncIcon = builder.build()
                        CloudIcons.cloudSync = cloudSyncIcon
                    }
                    Icon2.vectorIcon(cloudSyncIcon, "", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer2 = first as ComposerImpl
                val flags = second as Int
                if (composer2.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    Icon2.vectorIcon(ArrowIcons.backArrow(), "", null, 0L, composer2, 48, 12)
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer2 = first as ComposerImpl
                val flags = second as Int
                if (composer2.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    ProText.text("\u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0b110, 0, 0x3FFFE)
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer2 = first as ComposerImpl
                val flags = second as Int
                if (composer2.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Uses EventFilter.backIcon rather than the ArrowIcons.backArrow drawn by
                    // branches 10, 12 and 14; branch 17 draws the same icon.
                    Icon2.vectorIcon(EventFilter.backIcon(), "Back", null, 0L, composer2, 48, 12)
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer2 = first as ComposerImpl
                val flags = second as Int
                if (composer2.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    Icon2.vectorIcon(EventFilter.backIcon(), "Back", null, 0L, composer2, 48, 12)
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val composer2 = first as ComposerImpl
                val flags = second as Int
                if (composer2.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Loads a drawable painter through IconResolver.painterResource with the
                    // composer and draws it with painterIcon instead of vectorIcon.
                    Icon2.painterIcon(IconResolver.painterResource(R.drawable.baseline_vibration_24, 0, composer2), "vibrate", null, 0L, composer2, 48, 12)
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer2 = first as ComposerImpl
                val flags = second as Int
                if (composer2.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Cached in DateUtils2.autorenew, following the same build-once pattern as
                    // branch 0.
                    var autorenewIcon = DateUtils2.autorenew
                    if (autorenewIcon == null) {
                        val builder = ImageVectorBuilder("Filled.Autorenew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFill = PathFills.DEFAULT_FILL_TYPE
                        val fill = ColorHolder(ColorValue.Primary)
                        val pathBuilder = PathBuilder(5)
                        // Draws two closed arrow outlines. The first runs from (12,6) down to
                        // (12,9), takes the arrowhead to (16,5) and back to (12,1), then from
                        // (12,4) sweeps an 8-unit arc to (4,12). It ends at (5.24,16.26), steps to
                        // (6.7,14.8) and curves back through (6,12) to (12,6). The second starts
                        // at (18.76,7.74), the point opposite (5.24,16.26) about the centre
                        // (12,12), and mirrors the first.
                        pathBuilder.moveTo(12.0f, 6.0f)
                        pathBuilder.verticalLineToRelative(3.0f)
                        pathBuilder.lineToRelative(4.0f, -4.0f)
                        pathBuilder.lineToRelative(-4.0f, -4.0f)
                        pathBuilder.verticalLineToRelative(3.0f)
                        pathBuilder.curveToRelative(-4.42f, 0.0f, -8.0f, 3.58f, -8.0f, 8.0f)
                        pathBuilder.curveToRelative(0.0f, 1.57f, 0.46f, 3.03f, 1.24f, 4.26f)
                        pathBuilder.lineTo(6.7f, 14.8f)
                        pathBuilder.curveToRelative(-0.45f, -0.83f, -0.7f, -1.79f, -0.7f, -2.8f)
                        pathBuilder.curveToRelative(0.0f, -3.31f, 2.69f, -6.0f, 6.0f, -6.0f)
                        pathBuilder.close()
                        pathBuilder.moveTo(18.76f, 7.74f)
                        pathBuilder.lineTo(17.3f, 9.2f)
                        pathBuilder.curveToRelative(0.44f, 0.84f, 0.7f, 1.79f, 0.7f, 2.8f)
                        pathBuilder.curveToRelative(0.0f, 3.31f, -2.69f, 6.0f, -6.0f, 6.0f)
                        pathBuilder.verticalLineToRelative(-3.0f)
                        pathBuilder.lineToRelative(-4.0f, 4.0f)
                        pathBuilder.lineToRelative(4.0f, 4.0f)
                        pathBuilder.verticalLineToRelative(-3.0f)
                        pathBuilder.curveToRelative(4.42f, 0.0f, 8.0f, -3.58f, 8.0f, -8.0f)
                        pathBuilder.curveToRelative(0.0f, -1.57f, -0.46f, -3.03f, -1.24f, -4.26f)
                        pathBuilder.close()
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes as ArrayList<*>, fill, 2)
                        autorenewIcon = builder.build()
                        DateUtils2.autorenew = autorenewIcon
                    }
                    Icon2.vectorIcon(autorenewIcon, "reset", null, 0L, composer2, 48, 12)
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer2 = first as ComposerImpl
                val flags = second as Int
                if (composer2.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Shares the ComposableNodeFactory holder with branch 1 but caches into its
                    // own assessment field.
                    var assessmentIcon = ComposableNodeFactory.assessment
                    if (assessmentIcon == null) {
                        val builder = ImageVectorBuilder("Rounded.Assessment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFill = PathFills.DEFAULT_FILL_TYPE
                        val fill = ColorHolder(ColorValue.Primary)
                        val pathBuilder = PathBuilder(5)
                        // Outer square from (3,3) to (21,21); each relative curve rounds a corner
                        // over 2 units.
                        pathBuilder.moveTo(19.0f, 3.0f)
                        pathBuilder.lineTo(5.0f, 3.0f)
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathBuilder.verticalLineToRelative(14.0f)
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        pathBuilder.horizontalLineToRelative(14.0f)
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathBuilder.lineTo(21.0f, 5.0f)
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        pathBuilder.close()
                        // Three vertical bars, each 2 units wide with rounded ends. The first goes
                        // from (8,17), curves to (7,16), rises 5 to (7,11), curves to (8,10),
                        // mirrors to (9,11), falls 5 and curves back, spanning y 10..17. The bars
                        // at x=12 and x=16 repeat this shape with straight runs of 8 and 2.
                        pathBuilder.moveTo(8.0f, 17.0f)
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        pathBuilder.verticalLineToRelative(-5.0f)
                        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                        pathBuilder.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
                        pathBuilder.verticalLineToRelative(5.0f)
                        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        pathBuilder.close()
                        pathBuilder.moveTo(12.0f, 17.0f)
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        pathBuilder.lineTo(11.0f, 8.0f)
                        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                        pathBuilder.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
                        pathBuilder.verticalLineToRelative(8.0f)
                        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        pathBuilder.close()
                        pathBuilder.moveTo(16.0f, 17.0f)
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        pathBuilder.verticalLineToRelative(-2.0f)
                        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                        pathBuilder.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        pathBuilder.close()
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes as ArrayList<*>, fill, 2)
                        assessmentIcon = builder.build()
                        ComposableNodeFactory.assessment = assessmentIcon
                    }
                    Icon2.vectorIcon(assessmentIcon, "Back", null, 0L, composer2, 48, 12)
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                // Branch 21 ignores first and builds a list from the slider's current position and
                // a Boolean. The Boolean is true only when orientation.value is
                // Orientation.Vertical; a value of another type throws on the cast.
                val slider = second as SliderState
                return ArrowIcons.listOfPair(slider.position.current(), (slider.orientation.value as Orientation) == Orientation.Vertical)
            }
            22 -> {
                (first as StateFlag).isSet = true
                return Unit
            }
            23 -> {
                // Branch 23 renders a context as text, one element per step: the first element is
                // written alone and each later one is appended after a comma and space. For
                // example, "" with A gives "A", then "A" with B gives "A, B".
                val str = first as String
                val element = second as CoroutineContext.Element
                return if (str.length == 0) element.toString() else "$str, $element"
            }
            24 -> {
                // Branch 24 merges one element into an accumulated context. Any element with the
                // same key is removed first, so the new one replaces it. If a
                // ContinuationInterceptor is present, it is pulled out and re-added last.
                val context = first as CoroutineContext
                val element = second as CoroutineContext.Element
                var result: CoroutineContext = element
                val minusKey = context.minusKey(element.key)
                // If removing the key leaves the empty context, the accumulated context held only
                // that key, so the element alone is the result.
                if (minusKey !== EmptyCoroutineContext) {
                    val keyedInterceptor = minusKey.get(ContinuationInterceptor)
                    if (keyedInterceptor == null) {
                        // With no interceptor to move, the element is simply added after the
                        // remaining elements.
                        result = minusKey + element
                    } else {
                        val rest = minusKey.minusKey(ContinuationInterceptor)
                        // For example, {Job, Interceptor} with Name gives rest {Job} and the
                        // result Job + Name + Interceptor. {Interceptor} alone with Name leaves
                        // rest empty and gives Name + Interceptor.
                        result = if (rest === EmptyCoroutineContext) result + keyedInterceptor else rest + element + keyedInterceptor
                    }
                }
                return result
            }
            // Branch 25 ignores second and returns the running Int plus one, so starting from 0
            // over three elements yields 3.
            25 -> return (first as Int) + 1
            26 -> {
                // Branch 26 ignores first and packs seven CalendarMonthState values in a fixed
                // order. The order is start month, end month, first visible month, first day of
                // week, out-date style, scroll index and scroll offset. Any code reading the list
                // must use these same positions.
                val values = arrayOfNulls<Any>(7)
                val state = second as CalendarMonthState
                values[0] = state.startMonth()
                // endMonth, firstDayOfWeek and outDateStyle are read through .value and cast; a
                // value of another type throws ClassCastException.
                values[1] = state.endMonth.value as YearMonth
                values[2] = state.firstVisibleMonth().yearMonth
                values[3] = state.firstDayOfWeek.value as DayOfWeek
                values[4] = state.outDateStyle.value as OutDateStyle
                val listState = state.listState
                // Index and offset are read from the list state's scroll position at call time, so
                // the list records where scrolling currently stands.
                values[5] = listState.scrollPosition.index.read()
                values[6] = listState.scrollPosition.offset.read()
                return ArrowIcons.listOfValues(*values)
            }
            27 -> {
                val element = second as CoroutineContext.Element
                // Branch 27 counts Marker elements, and other elements leave the running value
                // unchanged. Starting from 0, the first Marker is stored itself. A second Marker
                // finds a non-Int, treats it as 1 and gives 2, and a third gives 3.
                var result = first
                if (element is Marker) {
                    val count = first as? Int
                    val value = count ?: 1
                    result = if (value == 0) element else value + 1
                }
                return result
            }
            28 -> {
                val element = second as CoroutineContext.Element
                // Branch 28 keeps the first Marker found. Once first is a non-null Marker it is
                // returned unchanged. Otherwise the element is returned if it is a Marker, and
                // null if not. first must be a Marker or null, or the cast fails.
                return first as Marker? ?: if (element is Marker) element else null
            }
            else -> {
                // Fallback for every other index: it records each Marker in the Accumulator,
                // putting its captured state and the marker itself at the same slot so values[i]
                // and markers[i] stay paired.
                val accumulator = first as Accumulator
                val element = second as CoroutineContext.Element
                if (element is Marker) {
                    // captureState receives the accumulator's context, and its result is written
                    // to values before the index moves on.
                    val value = element.captureState(accumulator.context)
                    val values = accumulator.values
                    val i = accumulator.index
                    values[i] = value
                    val markers = accumulator.markers
                    // The index advances after i is read, so the next Marker writes the following
                    // slot. Both arrays must already hold a slot for every Marker passed in.
                    accumulator.index = i + 1
                    markers[i] = element
                }
                return accumulator
            }
        }
    }

    /**
     * Instances made through this constructor always use index 9, so invoking them runs the
     * ContentScreen branch.
     */
    constructor(file: Int) : this(0.toByte(), 9) {
    }
}
