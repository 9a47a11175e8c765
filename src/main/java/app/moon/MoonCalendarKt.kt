/*
 * Builds the screens of a Myanmar lunar-month calendar and asks the launcher to pin a home-screen
 * widget. MonthContent stacks MonthTitle, WeekdayRow and MonthGrid. MonthGrid works out how many
 * rows it needs from the weekday of the month's first day and emits one MoonCell per slot.
 * DateHeader draws a fixed sample card, and the three ThemePreview functions wrap screen content
 * in AppTheme. Every composable follows one protocol on ComposerImpl: open a restart group, fold
 * parameter change bits into the flags, then either emit nodes or skip to the group end, then
 * close the group and hand the returned scope a block holding the same arguments. Nodes are closed
 * by end(true) and replace groups by end(false), so every start must meet its own end in order.
 */
@file:JvmName("MoonCalendarKt")

package app.moon

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.platform.LocalContext

import app.calendar.MyanmarCalendar
import app.calendar.MyanmarDate
import app.calendar.support.englishToMyanmarNumerals
import app.calendar.ui2.ScreenContentLambda
import app.compose.ComposableLambdaFactory
import app.core2.ComposeHelpers
import app.core2.Composer
import app.core2.ComposerImpl
import app.ui.LambdaDispatcher
import app.event.ui.ButtonHelper
import app.event.ui.ProText
import app.font.FontWeights
import graphics.ColorSpec
import app.graphics.ColorValue
import app.internal.ColorPalette
import app.internal.MaterialThemes
import layout.Arrangements
import layout.BoxLayout
import layout.RowLayout as ColumnLayout
import layout.ColumnLayout as ColumnMeasure
import layout.DividerLayout
import app.layout.LambdaCacheHolder
import app.logo.TextDisplayLambda
import app.lunar.MMDay
import app.lunar.MoonPhase
import node.ComposeNodeFactories
import app.notify.IconResolver
import app.prefs.AppSettings
import app.settings.SettingsPageLambda
import app.shape.CornerShapes
import app.text.save.ContentInsets
import app.alarm2.Alignments
import app.alarm2.ComposedModifiers
import c2.w_2 as Modifier2
import app.alarm2.ModifierCompanion
import app.units.DataStoreRoot
import helpers.ArithmeticUtils

import com.obdenix.core.common.receiver.MyWidgetConfigureReceiver
import com.obdenix.widget.CalendarWidgetProvider
import com.obdenix.widget.FirstSimpleWidgetProvider
import com.obdenix.widget.PillWidgetProvider

import java.time.LocalDate

/**
 * Card with a fixed sample date: month, day and weekday in a box on the left,
 * a Myanmar date line and a weekday name on the right.
 */
public fun DateHeader(composer: Composer?, i: Int)
{
    // Precondition: composer must be a ComposerImpl. A null or any other implementation throws at
    // this cast, and every composable below makes the same assumption.
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(566558975)
    // DateHeader has no parameters, so i carries no change bits of its own. When shouldExecute
    // says no, the whole card is skipped and the nodes from the last pass are kept.
    if (composerImpl.shouldExecute(i and 1, i != 0))
    {
        val f = 16f
        val modifierN = ModifierCompanion.INSTANCE
        // Padding comes before height and background, so the 16 padding lies outside the colored,
        // rounded 88-tall card.
        val ref = BackgroundKt.background(
            SizeKt.height(PaddingKt.padding(modifierN, f), 88f),
            ColorSpec.color(0xFF1E1E1EL),
            CornerShapes.rounded(f)
        )
        // ColumnLayout is the import alias of layout.RowLayout, so this is a row policy: the date
        // box and the text column sit side by side.
        val columnMeasurePolicyA = ColumnLayout.measurePolicy(Arrangements.start, Alignments.top, composerImpl, 0)
        // The key hash and composition-local map are read before the node opens, so they describe
        // this position. They are written into the node below.
        val iHashCode = composerImpl.compositeKeyHash.hashCode()
        val compositionLocalMapCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
        val modifierC = ComposedModifiers.materializeModifier(ref, composerImpl)
        val function03 = ComposeNodeFactories.nodeConstructor
        // On first composition (inserting), a new node is built with the shared constructor. On
        // recomposition, the node already in this slot is reused.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(function03) else composerImpl.useNode()
        val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
        ComposeHelpers.set(columnMeasurePolicyA, composerImpl, setMeasurePolicy)
        val setCompositionLocalMap = ComposeNodeFactories.setCompositionLocalMap
        ComposeHelpers.set(compositionLocalMapCurrentCompositionLocalMap, composerImpl, setCompositionLocalMap)
        val function2 = ComposeNodeFactories.setCompositeKeyHash
        // The key hash is written only for a new node or when it differs from the remembered
        // value, so an unchanged position causes no write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != iHashCode) ArithmeticUtils.updateCompositeKey(iHashCode, composerImpl, iHashCode, function2)
        val setModifier = ComposeNodeFactories.setModifier
        ComposeHelpers.set(modifierC, composerImpl, setModifier)

        // Left box: a 60 square with its own background shape. Its vertical padding of 4 (f2)
        // comes next.
        val ref2 = SizeKt.size(
            BackgroundKt.background(modifierN, ColorSpec.color(0xFFD8FFFFL), CornerShapes.roundedCorners(f, 0f, f, 6)),
            60f
        )
        val f2 = 4f
        val ref3 = PaddingKt.padding(ref2, 0f, f2, 1)
        val center = Arrangements.center
        // ColumnMeasure is the alias of layout.ColumnLayout, so the three texts stack vertically
        // and are centered on both axes.
        val columnMeasurePolicyA2 = ColumnMeasure.measurePolicy(center, Alignments.centerHorizontally, composerImpl, 54)
        val iHashCode2 = composerImpl.compositeKeyHash.hashCode()
        val compositionLocalMapCurrentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap()
        val modifierC2 = ComposedModifiers.materializeModifier(ref3, composerImpl)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(function03) else composerImpl.useNode()
        ComposeHelpers.set(columnMeasurePolicyA2, composerImpl, setMeasurePolicy)
        ComposeHelpers.set(compositionLocalMapCurrentCompositionLocalMap2, composerImpl, setCompositionLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != iHashCode2) ArithmeticUtils.updateCompositeKey(iHashCode2, composerImpl, iHashCode2, function2)
        ComposeHelpers.set(modifierC2, composerImpl, setModifier)
        // Month, day and weekday are fixed literals, not derived from any date. Changing them
        // affects nothing else in the card.
        ProText.text("JUN", null, ColorValue.headerTextColor, DataStoreRoot.sp(14), FontWeights.dateWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597830, 0, 262058)
        ProText.text("27", null, ColorValue.headerTextColor, DataStoreRoot.sp(22), FontWeights.dateWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597830, 0, 262058)
        ProText.text("FRI", null, ColorValue.headerTextColor, DataStoreRoot.sp(14), FontWeights.dateWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597830, 0, 262058)
        // Closes the left column node, so the next node becomes its sibling inside the row.
        composerImpl.end(true)

        // The right column fills the remaining space, with 12 of start padding separating it from
        // the date box.
        val spacerN = PaddingKt.padding(SizeKt.FillWholeMaxSize, 12f, 0f, 0f, 0f, 14)
        val rowMeasurePolicy = ColumnMeasure.measurePolicy(center, Alignments.start, composerImpl, 6)
        val iHashCode3 = composerImpl.compositeKeyHash.hashCode()
        val compositionLocalMapCurrentCompositionLocalMap3 = composerImpl.currentCompositionLocalMap()
        val modifierC3 = ComposedModifiers.materializeModifier(spacerN, composerImpl)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(function03) else composerImpl.useNode()
        ComposeHelpers.set(rowMeasurePolicy, composerImpl, setMeasurePolicy)
        ComposeHelpers.set(compositionLocalMapCurrentCompositionLocalMap3, composerImpl, setCompositionLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != iHashCode3) ArithmeticUtils.updateCompositeKey(iHashCode3, composerImpl, iHashCode3, function2)
        ComposeHelpers.set(modifierC3, composerImpl, setModifier)
        // Both right-hand lines are fixed Myanmar-script literals, separated by a 4-tall spacer.
        // Neither comes from MyanmarCalendar.
        ProText.text(
            "\u1041\u1043\u1048\u1047 \u1001\u102f\u104a \u101d\u102b\u1006\u102d\u102f\u101c\u1006\u1014\u103a\u1038 \u1043\u101b\u1000\u103a\u104b",
            null, ColorValue.titleTextColor, DataStoreRoot.sp(18), FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597830, 0, 262058
        )
        DividerLayout.spacer(SizeKt.height(modifierN, f2), composerImpl)
        ProText.text("\u101e\u1031\u102c\u1000\u103c\u102c", null, ColorValue.titleTextColor, DataStoreRoot.sp(18), FontWeights.dateWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597830, 0, 262058)
        // The first end closes the right column and the next one closes the outer row. Dropping
        // either would leave the group stack unbalanced for whatever the caller emits next.
        composerImpl.end(true)
        composerImpl.end(true)
    }
    else
    {
        // Skipping keeps the previously emitted nodes, and no ProText call runs.
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroupA = composerImpl.endRestartGroup()
    // A non-null scope means this group can be restarted later. Its block is built from the same
    // i, so a rerun repeats this call.
    if (endRestartGroupA != null) endRestartGroupA.block = LambdaCacheHolder(i, 23)
}

/**
 * One day of the grid: the day text, or the phase label on full and new moon days,
 * drawn over a circle when [isToday] is set. A null [entry] draws an empty cell.
 */
public fun MoonCell(
    entry: MMDay?,
    isToday: Boolean,
    composer: Composer?,
    i: Int
)
{
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1104758063)
    var i2 = i
    // Bits 1..3 describe entry. When the caller left them 0, the composer decides: 4 if entry is a
    // different instance from last time, 2 if it is the same. Example: i = 0 with an unchanged
    // entry gives i2 = 2.
    if ((i and 6) == 0) i2 = (if (composerImpl.changedInstance(entry)) 4 else 2) or i
    // Bits 4..5 do the same for isToday, with 0x20 for changed and 0x10 for same. Flags such as 54
    // (0x36) already fill both fields, so neither check runs.
    if ((i and 0x30) == 0) i2 = i2 or (if (composerImpl.changed(isToday)) 0x20 else 0x10)
    // The second argument is false only when (i2 and 0x13) equals 0x12: entry reported same (bit
    // 1), isToday same (bit 4) and force bit 0 clear. For the empty cells' 54 that holds, since 54
    // and 0x13 is 0x12.
    if (composerImpl.shouldExecute(i2 and 1, (i2 and 0x13) != 0x12))
    {
        // Waxing and waning days show the day text, while full and new moon days show the phase
        // symbol. A null entry gives two spaces, so empty cells still lay out a text. The !!
        // cannot fail, because a non-null phase implies a non-null entry.
        val str = when (entry?.moonPhase)
        {
            MoonPhase.WAXING    -> entry!!.day
            MoonPhase.FULL_MOON -> entry!!.moonPhase.symbol
            MoonPhase.WANING    -> entry!!.day
            MoonPhase.NEW_MOON  -> entry!!.moonPhase.symbol
            null                 -> "  "
        }
        val modifierN = ModifierCompanion.INSTANCE
        // Each cell is a 48 square with 8 of vertical padding, and its content is centered by the
        // box policy below.
        val ref = PaddingKt.padding(modifierN, 0f, 8f, 1)
        val f = 48f
        val ref2 = SizeKt.size(ref, f)
        val center = Alignments.center
        val boxMeasurePolicy = BoxLayout.measurePolicy(center, false)
        val iHashCode = composerImpl.compositeKeyHash.hashCode()
        val compositionLocalMapCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
        val modifierC = ComposedModifiers.materializeModifier(ref2, composerImpl)
        val function03 = ComposeNodeFactories.nodeConstructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(function03) else composerImpl.useNode()
        val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
        ComposeHelpers.set(boxMeasurePolicy, composerImpl, setMeasurePolicy)
        val setCompositionLocalMap = ComposeNodeFactories.setCompositionLocalMap
        ComposeHelpers.set(compositionLocalMapCurrentCompositionLocalMap, composerImpl, setCompositionLocalMap)
        val function2 = ComposeNodeFactories.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != iHashCode) ArithmeticUtils.updateCompositeKey(iHashCode, composerImpl, iHashCode, function2)
        val setModifier = ComposeNodeFactories.setModifier
        ComposeHelpers.set(modifierC, composerImpl, setModifier)
        // The highlight is a nested box clipped to a rounded 48 shape with darkSurfaceDim behind
        // it. It is emitted before the label, so the label is drawn above it.
        if (isToday)
        {
            // This branch and the empty else branch each open a replace group with its own key,
            // and the shared end(false) below closes whichever ran. Toggling isToday therefore
            // swaps the whole group instead of mixing the slots of the two branches.
            composerImpl.startReplaceGroup(594573723)
            val ref3 = BackgroundKt.background(IconResolver.clip(modifierN, CornerShapes.rounded(f)), ColorPalette.darkSurfaceDim, ColorSpec.rectangleShape)
            val boxMeasurePolicy2 = BoxLayout.measurePolicy(center, false)
            val iHashCode2 = composerImpl.compositeKeyHash.hashCode()
            val compositionLocalMapCurrentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap()
            val modifierC2 = ComposedModifiers.materializeModifier(ref3, composerImpl)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) composerImpl.createNode(function03) else composerImpl.useNode()
            ComposeHelpers.set(boxMeasurePolicy2, composerImpl, setMeasurePolicy)
            ComposeHelpers.set(compositionLocalMapCurrentCompositionLocalMap2, composerImpl, setCompositionLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != iHashCode2) ArithmeticUtils.updateCompositeKey(iHashCode2, composerImpl, iHashCode2, function2)
            ComposeHelpers.set(modifierC2, composerImpl, setModifier)
            // The highlight box's modifier sets no size, so its size comes from this blank text of
            // ten spaces.
            ProText.text("          ", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
            composerImpl.end(true)
        }
        else
        {
            composerImpl.startReplaceGroup(1233021421)
        }
        composerImpl.end(false)
        // The label is the last child of the centered outer box, so it sits on top of the
        // highlight when there is one.
        ProText.text(
            str,
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            ContentInsets(0L, 0L, null, null, 0L, null, 3, 0L, 16744447),
            composerImpl,
            0,
            0,
            131070
        )
        // Closes the outer 48 box opened at the top of the body.
        composerImpl.end(true)
    }
    else
    {
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroupA = composerImpl.endRestartGroup()
    // The restart block captures entry, isToday and i, so a rerun redraws the same cell.
    if (endRestartGroupA != null) endRestartGroupA.block = AnimatedScrollButtonLambda(entry, isToday, i)
}

/**
 * Row of the seven short weekday names.
 */
public fun WeekdayRow(
    composer: Composer?,
    i: Int
)
{
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1068914304)
    // The body may be skipped when bits 0..1 of i equal 2. MonthContent passes 6, whose low bits
    // are 2 (6 and 3 = 2), so this row can be skipped on recomposition.
    if (composerImpl.shouldExecute(i and 1, (i and 3) != 2))
    {
        // A full-width row (through the ColumnLayout alias) with a surface background and centered
        // arrangement, so the seven labels are centered as a group.
        val modifierD = SizeKt.fillMaxWidth(BackgroundKt.background(ModifierCompanion.INSTANCE, ColorValue.surfaceColor, ColorSpec.rectangleShape), 1f)
        val columnMeasureState = ColumnLayout.measurePolicy(Arrangements.center, Alignments.top, composerImpl, 6)
        val iHashCode = composerImpl.compositeKeyHash.hashCode()
        val compositionLocalMapCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
        val modifierC = ComposedModifiers.materializeModifier(modifierD, composerImpl)
        val function0 = ComposeNodeFactories.nodeConstructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(function0) else composerImpl.useNode()
        ComposeHelpers.set(columnMeasureState, composerImpl, ComposeNodeFactories.setMeasurePolicy)
        ComposeHelpers.set(compositionLocalMapCurrentCompositionLocalMap, composerImpl, ComposeNodeFactories.setCompositionLocalMap)
        val function2 = ComposeNodeFactories.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != iHashCode) ArithmeticUtils.updateCompositeKey(iHashCode, composerImpl, iHashCode, function2)
        ComposeHelpers.set(modifierC, composerImpl, ComposeNodeFactories.setModifier)
        // The labels must stay in the same order as MonthGrid's seven columns. There, column 0 is
        // the day whose java.time value modulo 7 is 0, which is Sunday.
        val days = listOf(
            "\u1014\u103d\u1031",
            "\u101c\u102c", "\u1002\u102b", "\u101f\u1030\u1038", "\u1010\u1031\u1038", "\u1000\u103c\u102c",
            "\u1014\u1031"
        )
        // The loop runs inside one replace group. The list is fixed, so each label keeps the same
        // slot on every pass.
        composerImpl.startReplaceGroup(-746674035)
        for (day in days)
        {
            // Passing 0 leaves the change check for text to WeekdayLabel itself.
            WeekdayLabel(day, composerImpl, 0)
        }
        composerImpl.end(false)
        composerImpl.end(true)
    }
    else
    {
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroupA = composerImpl.endRestartGroup()
    if (endRestartGroupA != null) endRestartGroupA.block = LambdaCacheHolder(i, 22)
}

/**
 * Grid of moon cells for the month of [date]; the first row is shifted by the
 * weekday of the month's first day, and days outside the month stay empty.
 */
public fun MonthGrid(
    date: MyanmarDate,
    composer: Composer?,
    i: Int
)
{
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-249777052)
    // Sets 4 when date is a different instance from last time and 2 when it is the same, ORed over
    // the caller's flags.
    val i2 = (if (composerImpl.changedInstance(date)) 4 else 2) or i
    // Skippable only when date is the same instance and bit 4 is already set in i. MonthContent's
    // forwarded 0x30 sets it.
    if (composerImpl.shouldExecute(i2 and 1, (i2 and 0x13) != 18))
    {
        val year = date.year
        val lengthOfMonth = date.monthLength
        // Day 1 of the Myanmar month is turned into a Julian day number and then into a Western
        // date, so java.time can give its weekday.
        val calendarDateG = MyanmarCalendar.julianToWestern(MyanmarCalendar.toJulianDay(year, date.month, 1), 2.361222E06, 1)
        val dayOfWeek = LocalDate.of(calendarDateG.year, calendarDateG.month, calendarDateG.day).dayOfWeek
        // Ceiling of (offset + length) / 7, where the offset is the java.time weekday value modulo
        // 7, so Sunday gives 0. Example: a 30-day month starting on Friday (5) gives (5 + 30 + 6)
        // / 7 = 5 rows. Starting on Saturday (6) it gives 42 / 7 = 6 rows.
        val rowsCount = (dayOfWeek.value % 7 + lengthOfMonth + 6) / 7
        val background = ColorValue.copy(0.8f, 14, ColorValue.surfaceColor)
        val rectangle = ColorSpec.rectangleShape
        val modifierN = ModifierCompanion.INSTANCE
        val ref = BackgroundKt.background(modifierN, background, rectangle)
        // ColumnMeasure is the real column layout, so the rows stack vertically from the top.
        val columnMeasureState = ColumnMeasure.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
        val iHashCode = composerImpl.compositeKeyHash.hashCode()
        val compositionLocalMapCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
        val modifierC = ComposedModifiers.materializeModifier(ref, composerImpl)
        val function03 = ComposeNodeFactories.nodeConstructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(function03) else composerImpl.useNode()
        ComposeHelpers.set(columnMeasureState, composerImpl, ComposeNodeFactories.setMeasurePolicy)
        ComposeHelpers.set(compositionLocalMapCurrentCompositionLocalMap, composerImpl, ComposeNodeFactories.setCompositionLocalMap)
        val function2 = ComposeNodeFactories.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != iHashCode) ArithmeticUtils.updateCompositeKey(iHashCode, composerImpl, iHashCode, function2)
        ComposeHelpers.set(modifierC, composerImpl, ComposeNodeFactories.setModifier)

        // The row loop sits in one replace group. Months with a different rowsCount change its
        // child count between passes.
        composerImpl.startReplaceGroup(-1169518332)
        var row = 0
        while (row < rowsCount)
        {
            val modifierD = SizeKt.fillMaxWidth(modifierN, 1f)
            // Each row is a full-width horizontal row (through the ColumnLayout alias), centered
            // like the weekday row above it, so the cells line up under the labels.
            val columnMeasurePolicyA2 = ColumnLayout.measurePolicy(Arrangements.center, Alignments.top, composerImpl, 6)
            val iHashCode2 = composerImpl.compositeKeyHash.hashCode()
            val compositionLocalMapCurrentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap()
            val modifierC2 = ComposedModifiers.materializeModifier(modifierD, composerImpl)
            val function04 = ComposeNodeFactories.nodeConstructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) composerImpl.createNode(function04) else composerImpl.useNode()
            ComposeHelpers.set(columnMeasurePolicyA2, composerImpl, ComposeNodeFactories.setMeasurePolicy)
            ComposeHelpers.set(compositionLocalMapCurrentCompositionLocalMap2, composerImpl, ComposeNodeFactories.setCompositionLocalMap)
            val function22 = ComposeNodeFactories.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != iHashCode2) ArithmeticUtils.updateCompositeKey(iHashCode2, composerImpl, iHashCode2, function22)
            ComposeHelpers.set(modifierC2, composerImpl, ComposeNodeFactories.setModifier)
            composerImpl.startReplaceGroup(-1067517194)
            var i3 = 0
            // Every row emits exactly seven cells, including slots before day 1 and after the last
            // day.
            while (i3 < 7)
            {
                // i4 is the zero-based day index of this slot and i5 the one-based day. Example:
                // with offset 5, row 0 column 0 gives i4 = -5, i5 = -4 (empty), and column 5 gives
                // i5 = 1.
                var i4 = ((row * 7) + i3) - dayOfWeek.value % 7
                val i5 = i4 + 1
                // Waning days count again from 1 after the full moon.
                val v2 = if (i5 == 15) {
                    // Day 15 is tested first, so it is always the full moon whatever the month
                    // length.
                    MMDay(
                        englishToMyanmarNumerals(i5.toString()),
                        i5,
                        MoonPhase.FULL_MOON
                    )
                } else if (i5 == lengthOfMonth) {
                    // The last day becomes the new moon with number length - 15: i4 29 - 14 = 15
                    // for a 30-day month, 28 - 14 = 14 for a 29-day month. This test comes before
                    // i5 > 15, so the last day is never plain waning.
                    i4 -= 14
                    MMDay(
                        englishToMyanmarNumerals(i4.toString()),
                        i4,
                        MoonPhase.NEW_MOON
                    )
                } else if (i5 > 15) {
                    // Since i4 = i5 - 1, this yields i5 - 15. For example, day 16 becomes waning 1
                    // and day 20 becomes waning 5.
                    i4 -= 14
                    MMDay(
                        englishToMyanmarNumerals(i4.toString()),
                        i4,
                        MoonPhase.WANING
                    )
                } else {
                    // Days 1..14 land here, and so does every slot before day 1 (i5 of 0 or less).
                    // Those slots get negative numbers but are thrown away by the range check
                    // below.
                    MMDay(
                        englishToMyanmarNumerals(
                            i5.toString()
                        ),
                        i5,
                        MoonPhase.WAXING
                    )
                }
                // Only days 1..lengthOfMonth become real cells. Leading and trailing slots get an
                // empty cell, so each row keeps seven children of equal width.
                if (i5 in 1..lengthOfMonth)
                {
                    composerImpl.startReplaceGroup(1268043936)
                    // Today is matched by fortnight day plus phase ordinal, because waxing and
                    // waning days reuse the same numbers. This only works while the declaration
                    // order of the MoonPhase constants follows the numbering of date.moonPhase;
                    // reordering that enum moves the highlight to another cell.
                    MoonCell(
                        v2,
                        date.fortnightDay == v2.fortNightDayValue && date.moonPhase == v2.moonPhase.ordinal,
                        composerImpl,
                        0
                    )
                    composerImpl.end(false)
                }
                else
                {
                    // The empty-cell branch has its own group key, so a slot switching between a
                    // real day and an empty cell is replaced rather than reused.
                    composerImpl.startReplaceGroup(1268361562)
                    // The 54 flags mark both arguments as unchanged, so this empty cell can be
                    // skipped on recomposition.
                    MoonCell(
                        null,
                        false,
                        composerImpl,
                        54
                    )
                    composerImpl.end(false)
                }
                i3++
            }
            // Closes the cell loop's replace group first, then the row node. The order mirrors the
            // opening order.
            composerImpl.end(false)
            composerImpl.end(true)
            row++
        }
        // Closes the row loop's replace group, then the column node opened before the loop.
        composerImpl.end(false)
        composerImpl.end(true)
    }
    else
    {
        composerImpl.skipToGroupEnd()
    }
    val parseObjectParserA = composerImpl.endRestartGroup()
    // The restart block captures date and i, so a rerun rebuilds the grid for the same month.
    if (parseObjectParserA != null) parseObjectParserA.block = MonthLambda(date, i, 2)
}

/**
 * A single short weekday name in a cell of the weekday row.
 */
public fun WeekdayLabel(
    text: String,
    composer: Composer?,
    i: Int
)
{
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-747148563)
    // ORs 4 when text differs from the last pass and 2 when it is equal.
    val i2 = i or (if (composerImpl.changed(text)) 4 else 2)
    // With i = 0, an equal text gives i2 = 2 and the label may be skipped. A changed text gives 4,
    // and 4 and 3 = 0, so it reruns.
    if (composerImpl.shouldExecute(i2 and 1, (i2 and 3) != 2))
    {
        // Each label is a fixed 48 square, the same width as a MoonCell, so it lines up with the
        // grid column below. The flags forwarded here keep text's change bits from i2 and set 0x30
        // in the second parameter's bits.
        ProText.text(
            text,
            SizeKt.size(ModifierCompanion.INSTANCE, 48f),
            0L,
            0L,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            ContentInsets(0L, 0L, null, null, 0L, null, 3, 0L, 16744447),
            composerImpl,
            (i2 and 0xe) or 0x30,
            0,
            131068
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroupA = composerImpl.endRestartGroup()
    // The restart block captures text and i, so a rerun redraws the same label.
    if (endRestartGroupA != null) endRestartGroupA.block = TextDisplayLambda(text, i, 5)
}

/**
 * Title line with the month name and the year of [calendar].
 */
public fun MonthTitle(
    calendar: MyanmarDate,
    composer: Composer?,
    i: Int
)
{
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-410564242)
    val i2 = (if (composerImpl.changedInstance(calendar)) 4 else 2) or i
    // Skippable only when calendar is the same instance and bit 4 is set by the caller, as
    // MonthContent's 0x30 does.
    if (composerImpl.shouldExecute(i2 and 1, (i2 and 0x13) != 18))
    {
        // The row has no width modifier, so it is only as wide as the title text, with a surface
        // background behind it.
        val modifierA = BackgroundKt.background(ModifierCompanion.INSTANCE, ColorValue.surfaceColor, ColorSpec.rectangleShape)
        val columnMeasureState = ColumnLayout.measurePolicy(Arrangements.center, Alignments.top, composerImpl, 6)
        val iHashCode = composerImpl.compositeKeyHash.hashCode()
        val compositionLocalMapCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
        val modifierC = ComposedModifiers.materializeModifier(modifierA, composerImpl)
        val function0 = ComposeNodeFactories.nodeConstructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(function0) else composerImpl.useNode()
        ComposeHelpers.set(columnMeasureState, composerImpl, ComposeNodeFactories.setMeasurePolicy)
        ComposeHelpers.set(compositionLocalMapCurrentCompositionLocalMap, composerImpl, ComposeNodeFactories.setCompositionLocalMap)
        val function2 = ComposeNodeFactories.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != iHashCode) {
            ArithmeticUtils.updateCompositeKey(iHashCode, composerImpl, iHashCode, function2)
        }
        ComposeHelpers.set(modifierC, composerImpl, ComposeNodeFactories.setModifier)

        AppSettings.getInstance()
        // monthName and yearText both receive 2. The title joins the month name, a fixed suffix,
        // the year text and a second fixed suffix into one string.
        val monthName = calendar.monthName(2)
        AppSettings.getInstance()
        ProText.text(
            monthName + "\u101c\u104a " + MyanmarCalendar.yearText(2, calendar.year) + "-\u1001\u102f",
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            null,
            0L, 0, false, 0, 0, null, null,
            composerImpl,
            0, 0,
            262142
        )
        // Closes the title row node.
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroupA = composerImpl.endRestartGroup()
    // The restart block captures calendar and i.
    if (endRestartGroupA != null) endRestartGroupA.block = MonthLambda(calendar, i, 0)
}

/**
 * Month title, weekday row and moon grid stacked in a padded column.
 */
public fun MonthContent(
    calendar: MyanmarDate,
    composer: Composer?,
    i: Int
)
{
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(740727347)
    val i2 = (if (composerImpl.changedInstance(calendar)) 4 else 2) or i
    // Uses only bits 0..1: skippable when calendar is the same instance (2) and no force bit is
    // set.
    if (composerImpl.shouldExecute(i2 and 1, (i2 and 3) != 2))
    {
        // The outer box aligns its single child to the top start and takes no modifier of its own.
        val columnMeasurePolicyA = BoxLayout.measurePolicy(Alignments.topStart, false)
        val iHashCode = composerImpl.compositeKeyHash.hashCode()
        val compositionLocalMapCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
        val modifierN = ModifierCompanion.INSTANCE
        val modifierC = ComposedModifiers.materializeModifier(modifierN, composerImpl)
        val function0 = ComposeNodeFactories.nodeConstructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(function0) else composerImpl.useNode()
        val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
        ComposeHelpers.set(columnMeasurePolicyA, composerImpl, setMeasurePolicy)
        val setCompositionLocalMap = ComposeNodeFactories.setCompositionLocalMap
        ComposeHelpers.set(compositionLocalMapCurrentCompositionLocalMap, composerImpl, setCompositionLocalMap)
        val function2 = ComposeNodeFactories.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != iHashCode) {
            ArithmeticUtils.updateCompositeKey(iHashCode, composerImpl, iHashCode, function2)
        }
        val setModifier = ComposeNodeFactories.setModifier
        ComposeHelpers.set(modifierC, composerImpl, setModifier)

        // Padding comes first and fill-max-size second, so the column fills the space inside the 8
        // padding.
        val modifierD = PaddingKt.padding(modifierN, 8f).then(SizeKt.FillWholeMaxSize)
        val rowMeasurePolicyA = ColumnMeasure.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
        val iHashCode2 = composerImpl.compositeKeyHash.hashCode()
        val compositionLocalMapCurrentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap()
        val modifierC2 = ComposedModifiers.materializeModifier(modifierD, composerImpl)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(function0) else composerImpl.useNode()
        ComposeHelpers.set(rowMeasurePolicyA, composerImpl, setMeasurePolicy)
        ComposeHelpers.set(compositionLocalMapCurrentCompositionLocalMap2, composerImpl, setCompositionLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != iHashCode2) {
            ArithmeticUtils.updateCompositeKey(iHashCode2, composerImpl, iHashCode2, function2)
        }
        ComposeHelpers.set(modifierC2, composerImpl, setModifier)

        // Forwards calendar's change bits and sets 0x30 for the children. Example: an unchanged
        // calendar with i = 0 gives i2 = 2 and i3 = 0x32, which lets MonthTitle and MonthGrid skip
        // (0x32 and 0x13 = 0x12). A changed calendar gives 0x34 and forces both to rerun.
        val i3 = (i2 and 0xE) or 0x30
        MonthTitle(
            calendar,
            composerImpl,
            i3
        )
        val f2 = 2f
        // A 2-tall spacer separates the title from the weekday row. A matching one follows the
        // weekday row.
        DividerLayout.spacer(
            SizeKt.height(
                modifierN,
                f2
            ),
            composerImpl
        )
        // The weekday row depends on no calendar data, so fixed flags 6 let it be skipped whenever
        // it recomposes.
        WeekdayRow(composerImpl, 6)
        DividerLayout.spacer(
            SizeKt.height(
                modifierN,
                f2
            ),
            composerImpl
        )
        // The grid gets the same i3 as the title, so both skip or rerun together for a given
        // calendar.
        MonthGrid(
            calendar,
            composerImpl,
            i3
        )
        // Closes the inner column first, then the outer box.
        composerImpl.end(true)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroupA = composerImpl.endRestartGroup()
    if (endRestartGroupA != null) endRestartGroupA.block = MonthLambda(calendar, i, 1)
}

/**
 * Composes ScreenContentLambda(modifier, 2) inside AppTheme with both boolean arguments false. The
 * restart block uses ScreenContentLambda(modifier, i, 3). modifier is compared with changed, which
 * uses equality rather than identity, so an equal modifier counts as unchanged.
 */
public fun ThemePreview(
    modifier: Modifier2,
    composer: Composer?,
    i: Int
)
{
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-896914734)
    val i2 = (if (composerImpl.changed(modifier)) 4 else 2) or i
    if (composerImpl.shouldExecute(i2 and 1, (i2 and 3) != 2))
    {
        MaterialThemes.AppTheme(
            false,
            false,
            ComposableLambdaFactory.composableLambda(
                -789239621,
                ScreenContentLambda(modifier, 2),
                composerImpl
            ),
            composerImpl,
            390,
            2
        )
    }
    else
    {
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroupA = composerImpl.endRestartGroup()
    if (endRestartGroupA != null) endRestartGroupA.block = ScreenContentLambda(modifier, i, 3)
}

/**
 * Same structure as ThemePreview, also passing false to both AppTheme booleans. Only the group and
 * lambda keys and the selector numbers 4 and 5 differ.
 */
public fun ThemePreviewDark(
    modifier: Modifier2,
    composer: Composer?,
    i: Int
)
{
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1155336996)
    val i2 = (if (composerImpl.changed(modifier)) 4 else 2) or i
    if (composerImpl.shouldExecute(i2 and 1, (i2 and 3) != 2))
    {
        MaterialThemes.AppTheme(
            false,
            false,
            ComposableLambdaFactory.composableLambda(
                1263012109,
                ScreenContentLambda(modifier, 4),
                composerImpl
            ),
            composerImpl,
            390,
            2
        )
    }
    else
    {
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroupA = composerImpl.endRestartGroup()
    if (endRestartGroupA != null) endRestartGroupA.block = ScreenContentLambda(modifier, i, 5)
}

/**
 * Same structure as ThemePreview, with both AppTheme booleans false and selector numbers 6 and 7
 * for the content and restart block.
 */
public fun ThemePreviewLarge(
    modifier: Modifier2,
    composer: Composer?,
    i: Int
)
{
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1646140838)
    val i2 = (if (composerImpl.changed(modifier)) 4 else 2) or i
    if (composerImpl.shouldExecute(i2 and 1, (i2 and 3) != 2))
    {
        MaterialThemes.AppTheme(
            false,
            false,
            ComposableLambdaFactory.composableLambda(
                -633193277,
                ScreenContentLambda(modifier, 6),
                composerImpl
            ),
            composerImpl,
            390,
            2
        )
    }
    else
    {
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroupA = composerImpl.endRestartGroup()
    if (endRestartGroupA != null) {
        endRestartGroupA.block = ScreenContentLambda(modifier, i, 7)
    }
}

/**
 * Screen scaffold whose top bar calls [onBackPress]; the content gets the current context.
 */
public fun BackHandlerScreen(
    onBackPress: () -> Unit,
    composer: Composer?,
    i: Int
)
{
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1243482913)
    // changedInstance compares by identity. A caller that builds a new onBackPress lambda on every
    // pass therefore makes this screen rerun each time.
    val i2 = (if (composerImpl.changedInstance(onBackPress)) 4 else 2) or i
    if (composerImpl.shouldExecute(i2 and 1, (i2 and 3) != 2))
    {
        // The context comes from the LocalContext composition local, and the cast requires it to
        // be a Context.
        val applicationContext = composerImpl.consume(LocalContext) as Context
        // The top-bar slot wraps onBackPress, so the back action is wired through this lambda and
        // nowhere else in this function.
        val composableLambdaFactory = ComposableLambdaFactory.composableLambda(
            -743782171,
            SettingsPageLambda(14, onBackPress),
            composerImpl
        )
        // The content slot captures the context read above, so it sees the value current at this
        // composition.
        val composableLambdaFactory2 = ComposableLambdaFactory.composableLambda(
            -23112592,
            LambdaDispatcher(applicationContext, 4),
            composerImpl
        )
        // Only the top bar and content slots are filled; the other slots are passed as null or
        // zero.
        ButtonHelper.scaffold(
            null,
            composableLambdaFactory,
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            composableLambdaFactory2,
            composerImpl,
            805306416,
            509
        )
    }
    else
    {
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroupA = composerImpl.endRestartGroup()
    // The restart block captures i and onBackPress, so a rerun rebuilds the scaffold with the same
    // callback.
    if (endRestartGroupA != null) endRestartGroupA.block = SettingsPageLambda(i, 15, onBackPress)
}

/**
 * Asks the launcher to pin the widget of the given type, or shows a toast when pinning is not supported.
 */
public fun requestWidgetPin(
    context: Context,
    type: WidgetType
)
{
    val appWidgetManager = AppWidgetManager.getInstance(context)
    // Each WidgetType maps to one provider class. Because this when is an expression with no else,
    // adding a WidgetType case breaks compilation until it is mapped here.
    val component = when (type)
    {
        WidgetType.LUNAR_MONTH -> ComponentName(context, CalendarWidgetProvider::class.java)
        WidgetType.SIMPLE      -> ComponentName(context, FirstSimpleWidgetProvider::class.java)
        WidgetType.PILL_SHAPE  -> ComponentName(context, PillWidgetProvider::class.java)
    }
    // Pin requests only exist from API 26 on. The && short-circuits, so
    // isRequestPinAppWidgetSupported is never read on older devices.
    if (Build.VERSION.SDK_INT >= 26 && appWidgetManager.isRequestPinAppWidgetSupported)
    {
        // The broadcast PendingIntent is the success callback the launcher fires once the widget
        // is placed. The intent carries no extras and request code 0 is shared by all types, so
        // MyWidgetConfigureReceiver is not told which type was pinned.
        appWidgetManager.requestPinAppWidget(
            component,
            null,
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, MyWidgetConfigureReceiver::class.java),
                0x04000000
            )
        )
        // Returning here means the toast shows only on the fallback path.
        return
    }
    // Reached below API 26 or when the launcher reports that it cannot pin widgets.
    Toast.makeText(context, "Launcher doesn't support pinning", 0).show()
}
