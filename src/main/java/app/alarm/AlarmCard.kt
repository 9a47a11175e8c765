/*
 * Draws one alarm summary card through a composer-driven invoke. An outer column holds three
 * things: a header row, a progress column and a closing end-date line. The header row pairs a
 * weighted day-count text with a nested row, which holds a cached alarm icon and the clickable,
 * underlined alarm time. The progress column holds a progress bar and a counter row. Five layout
 * nodes are opened with startReusableNode and closed with end(true) in reverse order, so opens and
 * ends must stay balanced. Values that outlive one pass, such as the time format, the click
 * wrapper and the progress lambda, are kept through rememberedValue and updateRememberedValue.
 */
package app.alarm

import androidx.compose.foundation.layout.LayoutWeightElement
import app.addevent.ui.DelegatingAction
import app.background.ProgressAction
import app.model.BadgeType
import checks.Preconditions
import graphics.ColorValues
import graphics.SolidFill
import helpers.ArithmeticUtils
import icons.IconCache
import layout.Arrangements
import layout.ColumnLayout
import layout.RowLayout
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Compositions
import androidx.compose.ui.Modifier
import material.Icon2
import app.event.ui.ProText
import node.ComposeNodeFactories
import numerals.Numerals
import path.PathCommands
import app.core2.ComposeHelpers
import app.core2.ComposerEmpty
import runtime.SlotComposer
import text.TextDecorations
import app.alarm2.Alignments
import app.alarm2.ComposedModifiers
import app.alarm2.ModifierCompanion
import vector.VectorBuilder
import vector.VectorDefaults
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.util.Calendar
import java.util.Locale

/**
 * Implements Function3 so the card can be called as (scope, composer, flags). The five constructor
 * fields are the only inputs the drawing reads.
 */
class AlarmCard(
    @JvmField val startTime: LocalTime?,
    @JvmField val startDate: LocalDate,
    @JvmField val period: BadgeType,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val position: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always returns Unit. It either emits the whole card or, when shouldExecute declines, skips
     * to the end of the group.
     */
    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val flags = flagsArg as Int
        // changedFlag is false only when the masked bits equal 16. For example, flags = 16 gives
        // false, while flags = 17 or 0 gives true.
        val changedFlag = (flags and 0x11) != 16
        val forceFlag = flags and 1
        val composer = composerArg as SlotComposer
        if (composer.shouldExecute(forceFlag, changedFlag)) {
            // The format is created only when the read-back slot holds the empty sentinel. Later
            // passes reuse the stored instance, so its pattern and default locale are fixed at
            // first creation.
            var rememberedFormat = composer.rememberedValue()
            val empty = ComposerEmpty.sentinel
            if (rememberedFormat === empty) {
                rememberedFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
                composer.updateRememberedValue(rememberedFormat)
            }
            val format: DateFormat = rememberedFormat as SimpleDateFormat
            // The calendar starts at the current instant and only hour and minute are replaced.
            // Because the pattern prints just hours, minutes and the marker, the date part never
            // shows. For example, 14:05 prints as 02:05 PM in an English locale.
            val calendar = Calendar.getInstance()
            // startTime is nullable, but the card requires it here. A null value throws at this
            // point, before any node is emitted.
            val time = startTime!!
            calendar.set(Calendar.HOUR_OF_DAY, time.hour)
            calendar.set(Calendar.MINUTE, time.minute)
            // Non-lenient mode rejects out-of-range fields when the time is computed. LocalTime
            // always supplies hour 0 to 23 and minute 0 to 59.
            calendar.isLenient = false
            // This padding value is shared by the outer column modifier and the progress column
            // modifier.
            val padding = 16f
            val modifier = ModifierCompanion.instance

            // Outer column
            val outerModifier = androidx.compose.foundation.layout.a_2.m(modifier, padding)
            val columnArrangement = Arrangements.top
            val columnAlignment = Alignments.start
            // This sequence repeats for all five layout nodes. It computes the policy, key hash,
            // locals and materialized modifier, opens a reusable node, creates it on insert or
            // reuses it otherwise, and then pushes each value into the node.
            val outerPolicy = ColumnLayout.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0)
            val outerHash = composer.compoundKeyHash.hashCode()
            val outerLocals = composer.currentLocals()
            val outerMaterialized = ComposedModifiers.materialize(outerModifier, composer)
            val nodeConstructor = ComposeNodeFactories.nodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
            ComposeHelpers.update(outerPolicy, composer, setMeasurePolicy)
            val setLocals = ComposeNodeFactories.setLocals
            ComposeHelpers.update(outerLocals, composer, setLocals)
            val setKeyHash = ComposeNodeFactories.setKeyHash
            // The key hash is written on insert or when the stored value differs from the current
            // hash, so unchanged nodes skip the write.
            if (composer.inserting || composer.rememberedValue() != outerHash) {
                ArithmeticUtils.updateKeyHash(outerHash, composer, outerHash, setKeyHash)
            }
            val setModifier = ComposeNodeFactories.setModifier
            ComposeHelpers.update(outerMaterialized, composer, setModifier)

            // Header row: plan length on the left, alarm time on the right
            val rowArrangement = Arrangements.spaceBetween
            val rowAlignment = Alignments.top
            // The header row is nested inside the outer column and stays open until the second
            // end(true) after the time text.
            val headerPolicy = RowLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 6)
            val headerHash = composer.compoundKeyHash.hashCode()
            val headerLocals = composer.currentLocals()
            val headerMaterialized = ComposedModifiers.materialize(modifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ComposeHelpers.update(headerPolicy, composer, setMeasurePolicy)
            ComposeHelpers.update(headerLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != headerHash) {
                ArithmeticUtils.updateKeyHash(headerHash, composer, headerHash, setKeyHash)
            }
            ComposeHelpers.update(headerMaterialized, composer, setModifier)
            if (!(0.7f > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 0.7 with fill true gives the day-count text a weighted share of the header
            // row's width, leaving the rest for the time row.
            val weightElement = LayoutWeightElement(0.7f, true)
            val badgeType = period
            val days = badgeType.days
            // The day count is localized before the fixed suffix is appended.
            ProText.text(
                (
                    "${Numerals.localize(days.toString())}\u101b\u1000\u103a \u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a\u1015\u103c\u102f\u1011\u102c\u1038\u1015\u102b\u101e\u100a\u103a"
                ),
                weightElement, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140
            )
            val centerVertically = Alignments.centerVertically
            // The time row is nested inside the header row and centers the icon and the time text
            // vertically against each other.
            val timePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
            val timeHash = composer.compoundKeyHash.hashCode()
            val timeLocals = composer.currentLocals()
            val timeMaterialized = ComposedModifiers.materialize(modifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ComposeHelpers.update(timePolicy, composer, setMeasurePolicy)
            ComposeHelpers.update(timeLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != timeHash) {
                ArithmeticUtils.updateKeyHash(timeHash, composer, timeHash, setKeyHash)
            }
            ComposeHelpers.update(timeMaterialized, composer, setModifier)

            // The alarm icon is built once and cached
            var icon = IconCache.accessAlarm
            // The icon path is built only while the cache field is null. After the first build,
            // every card reuses IconCache.accessAlarm.
            if (icon == null) {
                // The path coordinates below are in the 24 by 24 viewport given here.
                val builder = VectorBuilder("Filled.AccessAlarm", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = VectorDefaults.defaultFillType
                val fill = SolidFill(ColorValues.black)
                val path = PathCommands(5)
                path.moveTo(22.0f, 5.72f)
                path.lineToRelative(-4.6f, -3.86f)
                path.lineToRelative(-1.29f, 1.53f)
                path.lineToRelative(4.6f, 3.86f)
                path.lineTo(22.0f, 5.72f)
                path.close()
                path.moveTo(7.88f, 3.39f)
                path.lineTo(6.6f, 1.86f)
                path.lineTo(2.0f, 5.71f)
                path.lineToRelative(1.29f, 1.53f)
                path.lineToRelative(4.59f, -3.85f)
                path.close()
                path.moveTo(12.5f, 8.0f)
                path.lineTo(11.0f, 8.0f)
                path.verticalLineToRelative(6.0f)
                path.lineToRelative(4.75f, 2.85f)
                path.lineToRelative(0.75f, -1.23f)
                path.lineToRelative(-4.0f, -2.37f)
                path.lineTo(12.5f, 8.0f)
                path.close()
                path.moveTo(12.0f, 4.0f)
                path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                path.reflectiveCurveToRelative(4.02f, 9.0f, 9.0f, 9.0f)
                path.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
                path.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f)
                path.close()
                path.moveTo(12.0f, 20.0f)
                path.curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f)
                path.reflectiveCurveToRelative(3.13f, -7.0f, 7.0f, -7.0f)
                path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f)
                path.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f)
                path.close()
                // All subpaths are added as one path with a single black solid fill.
                VectorBuilder.addPath(builder, path.nodes as ArrayList<*>, fill, 2)
                icon = builder.build()
                IconCache.accessAlarm = icon
            }
            // The content description string is passed with the icon.
            Icon2.icon(icon, "alert icon", null, 0L, composer, 48, 12)
            val clickAction = this.onClick
            // The wrapper is rebuilt when onClick changed since the last pass or when no wrapper
            // is stored yet; otherwise the stored one is reused.
            val clickChanged = composer.changed(clickAction)
            var rememberedClick = composer.rememberedValue()
            if (clickChanged || rememberedClick === empty) {
                rememberedClick = DelegatingAction(9, clickAction)
                composer.updateRememberedValue(rememberedClick)
            }
            val timeModifier = androidx.compose.foundation.a_2.i(modifier, null, rememberedClick as Function0<Unit>, 15)
            // The time text is underlined and receives timeModifier, which carries the remembered
            // click wrapper, so tapping the time calls onClick.
            ProText.text(
                format.format(calendar.time).toString(), timeModifier, 0L, 0L, null, null, 0L, TextDecorations.underline, null, 0L, 0,
                false, 0, 0, null, null, composer, 805306368, 0, 261628
            )
            // The first end closes the time row and the second closes the header row. Removing
            // either would nest the progress column in the wrong parent.
            composer.end(true)
            composer.end(true)

            // Progress column: bar and day counter
            val progressModifier = androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                0.0f, padding, 0.0f, 0.0f, 13
            )
            // The progress column reuses the outer column's arrangement and alignment.
            val progressPolicy = ColumnLayout.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0)
            val progressHash = composer.compoundKeyHash.hashCode()
            val progressLocals = composer.currentLocals()
            val progressMaterialized = ComposedModifiers.materialize(progressModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ComposeHelpers.update(progressPolicy, composer, setMeasurePolicy)
            ComposeHelpers.update(progressLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != progressHash) {
                ArithmeticUtils.updateKeyHash(progressHash, composer, progressHash, setKeyHash)
            }
            ComposeHelpers.update(progressMaterialized, composer, setModifier)
            val currentPosition = position
            // This uses the non-short-circuit or, so both changedInt calls run on every pass. A
            // change in either position or the badge type's ordinal rebuilds the progress lambda.
            val progressChanged = composer.changedInt(currentPosition) or composer.changedInt(badgeType.ordinal)
            var rememberedProgress = composer.rememberedValue()
            if (progressChanged || rememberedProgress === empty) {
                rememberedProgress = ProgressAction(currentPosition, 3, badgeType)
                composer.updateRememberedValue(rememberedProgress)
            }
            val progressBar = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.e(modifier, 18f), 1.0f)
            // The remembered ProgressAction is passed as the indicator's progress lambda, which
            // returns the bar's fill fraction as a Float.
            Compositions.run(composer) { LinearProgressIndicator(rememberedProgress as () -> Float, progressBar as Modifier) }
            val counterModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            // The counter row uses the same arrangement and alignment as the header row and sits
            // inside the progress column.
            val counterPolicy = RowLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 6)
            val counterHash = composer.compoundKeyHash.hashCode()
            val counterLocals = composer.currentLocals()
            val counterMaterialized = ComposedModifiers.materialize(counterModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ComposeHelpers.update(counterPolicy, composer, setMeasurePolicy)
            ComposeHelpers.update(counterLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != counterHash) {
                ArithmeticUtils.updateKeyHash(counterHash, composer, counterHash, setKeyHash)
            }
            ComposeHelpers.update(counterMaterialized, composer, setModifier)
            ProText.text("\u1040", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            // The second counter text shows the plan's total days, localized the same way as the
            // header.
            ProText.text(
                Numerals.localize(days.toString()), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262142
            )
            // These two ends close the counter row and then the progress column, returning to the
            // outer column for the end-date line.
            composer.end(true)
            composer.end(true)
            // The end date counts the start day as day one. With days = 30 it is startDate plus 29
            // days, printed in LocalDate's ISO form.
            ProText.text(
                "(" + startDate.plusDays((days - 1).toLong()) +
                    ") \u1010\u103d\u1004\u103a \u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b\u1019\u100a\u103a\u104b",
                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
            )
            // This final end closes the outer column opened before the header row.
            composer.end(true)
        } else {
            // Skipping leaves the previously emitted card unchanged, so no remembered values are
            // read or updated on this pass.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
