/*
 * Holds many save and compose callbacks in one two-argument function, with the constructor's id
 * choosing which one runs. Ids 0 to 22 turn text-styling and annotation objects into plain
 * saveable values: a single value, a list or a string. In those branches p2 is the object to save,
 * and p1 is the SaveScope whenever nested values are passed through Savers.save with another
 * saver. Ids 23 to 28 and every higher id are composable bodies, taking a ComposerImpl in p1 and
 * an Int of change flags in p2. The branch for ids above 28 also fills and reuses a static icon
 * cache. Each branch casts its arguments to the types it expects, so a mismatched argument throws
 * ClassCastException.
 */
package app.text.save

import actions.AddIcons
import app.calendar.ui2.CalendarScreens
import app.core2.ComposerImpl
import app.event.ui.Icon2
import app.event.ui.MaterialTypography
import app.event.ui.ProText
import app.event.ui.TypographyLocals
import font.FontWeight
import geometry.Offset
import graphics.ColorHolder
import graphics.ColorValue
import graphics.Shadow
import icons.IconSet
import intl.TextLocale
import intl.TextLocaleList
import java.time.LocalDate
import navigation.NavigationIcons
import saveable.SaveScope
import shapes.PathBuilder
import style.BaselineShift
import style.GeometricTransform
import style.Hyphens
import style.LineBreak
import style.LineHeightAlignment
import style.LineHeightMode
import style.LineHeightStyle
import style.LineHeightTrim
import style.Linearity
import style.TextAlign
import style.TextDirection
import style.TextIndent
import style.TextMotion
import unit.PackedValueType
import unit.PackedValues
import vector.ImageVectorBuilder

/**
 * The id is fixed when the object is built, so one instance always runs the same branch; values
 * outside 0 to 28 all fall through to the bold-icon body.
 */
class SaverFunction(val id: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The branches return values that are saved positionally, so the order of elements in each
     * returned list is the saved format; reordering entries changes what gets stored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                // Only scaleX and skewX are kept, as a two-element list in that order.
                val transform = p2 as GeometricTransform
                listOf(transform.scaleX, transform.skewX)
            }
            1 -> {
                val scope = p1 as SaveScope
                val indent = p2 as TextIndent
                // The first-line indent and the rest-lines indent are each wrapped as packed text
                // units and saved with the text-unit saver (id 8's logic), giving a two-element
                // list.
                listOf(
                    Savers.save(PackedValues(indent.firstLine), Savers.textUnitSaver, scope),
                    Savers.save(PackedValues(indent.restLine), Savers.textUnitSaver, scope)
                )
            }
            2 -> (p2 as FontWeight).weight
            3 -> {
                val scope = p1 as SaveScope
                // The URL is stored raw and its link styles go through the link-styles saver,
                // which saves four span styles.
                val link = p2 as LinkAnnotationUrl
                listOf(
                    link.url,
                    Savers.save(link.styles, Savers.linkStylesSaver, scope)
                )
            }
            4 -> (p2 as BaselineShift).multiplier
            5 -> {
                val scope = p1 as SaveScope
                val ranges = p2 as List<*>
                // Each annotation range is saved on its own with the range saver, which is id 13's
                // logic. The output list keeps the input order and is presized to the input
                // length; an empty input gives an empty list.
                val saved = ArrayList<Any?>(ranges.size)
                for (index in 0 until ranges.size) {
                    saved.add(Savers.save(ranges[index] as AnnotationRange, Savers.rangeSaver, scope))
                }
                saved
            }
            6 -> {
                val range = p2 as TextRange
                // The packed Long is split into two Ints, upper 32 bits first and lower 32 bits
                // second. For example, packed 0x0000000500000009 gives [5, 9].
                listOf(
                    (range.packedValue shr 32).toInt(),
                    (range.packedValue and 0xFFFFFFFFL).toInt()
                )
            }
            7 -> {
                val scope = p1 as SaveScope
                val shadow = p2 as Shadow
                listOf(
                    Savers.save(ColorValue(shadow.color), Savers.colorSaver, scope),
                    Savers.save(Offset(shadow.offset), Savers.offsetSaver, scope),
                    shadow.blurRadius
                )
            }
            8 -> {
                // An unspecified unit is saved as the marker false instead of a list. Any other
                // unit becomes a two-element list of its numeric value and its wrapped unit type.
                val textUnit = p2 as PackedValues?
                if (textUnit != null && PackedValues.isEqual(textUnit.packedValue, PackedValues.unspecified)) {
                    false
                } else {
                    listOf(
                        PackedValues.value(textUnit!!.packedValue),
                        PackedValueType(PackedValues.type(textUnit.packedValue))
                    )
                }
            }
            9 -> {
                val offset = p2 as Offset?
                // both packed halves hold NaN bits
                if (offset != null && Offset.isEqual(offset.packedValue, 9205357640488583168L)) {
                    false
                } else {
                    // The upper and lower 32 bits of the packed Long are reinterpreted as two
                    // Floats, upper first. An upper half of 0x3F800000 gives 1.0f.
                    listOf(
                        Float.fromBits((offset!!.packedValue shr 32).toInt()),
                        Float.fromBits((offset.packedValue and 0xFFFFFFFFL).toInt())
                    )
                }
            }
            10 -> {
                val scope = p1 as SaveScope
                // Each locale is saved separately with the locale saver, in list order.
                val locales = (p2 as TextLocaleList).locales
                val saved = ArrayList<Any?>(locales.size)
                for (index in 0 until locales.size) {
                    saved.add(Savers.save(locales[index] as TextLocale, Savers.localeSaver, scope))
                }
                saved
            }
            // A locale is stored as a single language-tag string taken from its platform locale.
            11 -> (p2 as TextLocale).platformLocale.toLanguageTag()
            12 -> {
                // The result is a three-element list of alignment, trim and a newly built
                // LineHeightMode.
                val style = p2 as LineHeightStyle
                listOf(
                    LineHeightAlignment(style.alignment),
                    LineHeightTrim(style.trim),
                    LineHeightMode()
                )
            }
            13 -> {
                val scope = p1 as SaveScope
                val range = p2 as AnnotationRange
                val item = range.item
                // Classifies the annotation's item by checking its runtime type in this fixed
                // order; the first match wins.
                val type = if (item is ParagraphStyle) {
                    AnnotationType.Paragraph
                } else if (item is SpanStyle) {
                    AnnotationType.Span
                } else if (item is VerbatimTtsAnnotation) {
                    AnnotationType.VerbatimTts
                } else if (item is UrlAnnotation) {
                    AnnotationType.Url
                } else if (item is LinkAnnotationUrl) {
                    AnnotationType.Link
                } else if (item is LinkAnnotationClickable) {
                    AnnotationType.Clickable
                } else if (item is StringAnnotation) {
                    AnnotationType.String
                } else {
                    // Any item type not listed above cannot be saved and stops the save here.
                    throw UnsupportedOperationException()
                }
                // Each kind gets its matching saver, except plain string annotations, whose value
                // is stored as is.
                val value: Any? = when (type) {
                    AnnotationType.Paragraph -> Savers.save(item as ParagraphStyle, Savers.paragraphStyleSaver, scope)
                    AnnotationType.Span -> Savers.save(item as SpanStyle, Savers.spanStyleSaver, scope)
                    AnnotationType.VerbatimTts -> Savers.save(item as VerbatimTtsAnnotation, Savers.verbatimTtsSaver, scope)
                    AnnotationType.Url -> Savers.save(item as UrlAnnotation, Savers.urlAnnotationSaver, scope)
                    AnnotationType.Link -> Savers.save(item as LinkAnnotationUrl, Savers.linkUrlSaver, scope)
                    AnnotationType.Clickable -> Savers.save(item as LinkAnnotationClickable, Savers.clickableSaver, scope)
                    AnnotationType.String -> (item as StringAnnotation).value
                }
                // Five entries in fixed positions: the kind tag, the saved item, the start and end
                // offsets, and the range's tag. The kind tag tells which saver produced the second
                // entry.
                listOf(type, value, range.start, range.end, range.tag)
            }
            14 -> {
                val scope = p1 as SaveScope
                // Like the URL link in id 3, except the clickable's tag string is stored where the
                // URL would be.
                val clickable = p2 as LinkAnnotationClickable
                listOf(
                    clickable.tag,
                    Savers.save(clickable.styles, Savers.linkStylesSaver, scope)
                )
            }
            15 -> (p2 as VerbatimTtsAnnotation).verbatim
            16 -> (p2 as UrlAnnotation).url
            17 -> {
                val scope = p1 as SaveScope
                val paragraph = p2 as ParagraphStyle
                // Nine entries in this order. Inline-class values are wrapped, and nested objects
                // such as the indent, platform style, line-height style, line break and text
                // motion go through their own savers.
                listOf(
                    TextAlign(paragraph.textAlign),
                    TextDirection(paragraph.textDirection),
                    Savers.save(PackedValues(paragraph.lineHeight), Savers.textUnitSaver, scope),
                    Savers.save(paragraph.textIndent, Savers.textIndentSaver, scope),
                    Savers.save(paragraph.platformStyle, ParagraphSavers.platformStyleSaver, scope),
                    Savers.save(paragraph.lineHeightStyle, Savers.lineHeightStyleSaver, scope),
                    Savers.save(LineBreak(paragraph.lineBreak), ParagraphSavers.lineBreakSaver, scope),
                    Hyphens(paragraph.hyphens),
                    Savers.save(paragraph.textMotion, ParagraphSavers.textMotionSaver, scope)
                )
            }
            18 -> {
                val scope = p1 as SaveScope
                val span = p2 as SpanStyle
                // Fourteen entries. Colors and text units are wrapped before saving, and font
                // style, synthesis and feature settings are stored directly; the constant -1 fills
                // the sixth slot.
                listOf(
                    Savers.save(ColorValue(span.foreground.color()), Savers.colorSaver, scope),
                    Savers.save(PackedValues(span.fontSize), Savers.textUnitSaver, scope),
                    Savers.save(span.fontWeight, Savers.fontWeightSaver, scope),
                    span.fontStyle,
                    span.fontSynthesis,
                    -1,
                    span.fontFeatureSettings,
                    Savers.save(PackedValues(span.letterSpacing), Savers.textUnitSaver, scope),
                    Savers.save(span.baselineShift, Savers.baselineShiftSaver, scope),
                    Savers.save(span.geometricTransform, Savers.geometricTransformSaver, scope),
                    Savers.save(span.localeList, Savers.localeListSaver, scope),
                    Savers.save(ColorValue(span.background), Savers.colorSaver, scope),
                    Savers.save(span.textDecoration, Savers.textDecorationSaver, scope),
                    Savers.save(span.shadow, Savers.shadowSaver, scope)
                )
            }
            19 -> {
                val scope = p1 as SaveScope
                val styles = p2 as TextLinkStyles
                // The same span-style saver is used for all four interaction states: normal,
                // focused, hovered and pressed.
                val spanSaver = Savers.spanStyleSaver
                listOf(
                    Savers.save(styles.style, spanSaver, scope),
                    Savers.save(styles.focusedStyle, spanSaver, scope),
                    Savers.save(styles.hoveredStyle, spanSaver, scope),
                    Savers.save(styles.pressedStyle, spanSaver, scope)
                )
            }
            // A two-element list of the font-padding flag and a freshly built EmojiSupportMatch.
            20 -> listOf((p2 as PlatformParagraphStyle).includeFontPadding, EmojiSupportMatch())
            // A line break is saved as its underlying value alone.
            21 -> (p2 as LineBreak).value
            22 -> {
                // Linearity is wrapped and the subpixel-positioning flag is stored directly.
                val motion = p2 as TextMotion
                listOf(Linearity(motion.linearity), motion.subpixelTextPositioning)
            }
            23 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // The first argument is bit 0 of changed. The second is true unless the low two
                // bits are binary 10. For example, changed = 2 gives (0, false) and changed = 3
                // gives (1, true). If the composer declines to run, the rest of the group is
                // skipped.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The date is a fixed constant, not read from the clock, so every composition
                    // passes the same value.
                    val date = LocalDate.of(2025, 11, 30)
                    CalendarScreens.newLabel(null, null, date, 0L, 0L, 0L, 0f, 0f, 0f, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Draws the default icon with an empty content description.
                    Icon2.icon(IconSet.getDefault(), "", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The title style is read from the typography local during composition, so the
                    // text follows whatever typography is provided above it.
                    ProText.text(
                        "\u101b\u102c\u101e\u102e\u1001\u103d\u1004\u103a\u1021\u101f\u1031\u102c \ud83d\udd2e",
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocals.localTypography) as MaterialTypography).titleStyle,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    Icon2.icon(IconSet.getDefault(), "", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Back arrow with the content description "Back".
                    Icon2.icon(NavigationIcons.icArrowBack(), "Back", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Add icon with the content description "Add".
                    Icon2.icon(AddIcons.icAdd(), "Add", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // the bold icon is built once and cached in a static field
                    var icFormatBold = android.support.v4.media.session.a_2.e
                    // Only the first composition that finds the cache empty builds the vector;
                    // later calls reuse the stored instance.
                    if (icFormatBold == null) {
                        // The four 24f arguments set up a 24-unit square, and the path coordinates
                        // below all fall inside it.
                        val builder = ImageVectorBuilder("Outlined.FormatBold", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val fill = ColorHolder(ColorValue.black)
                        val path = PathBuilder(5)
                        // Three subpaths follow, each ended by close: the outer outline, then an
                        // upper cutout and a lower cutout.
                        path.moveTo(15.6f, 10.79f)
                        path.curveToRelative(0.97f, -0.67f, 1.65f, -1.77f, 1.65f, -2.79f)
                        path.curveToRelative(0f, -2.26f, -1.75f, -4f, -4f, -4f)
                        path.lineTo(7f, 4f)
                        path.verticalLineToRelative(14f)
                        path.horizontalLineToRelative(7.04f)
                        path.curveToRelative(2.09f, 0f, 3.71f, -1.7f, 3.71f, -3.79f)
                        path.curveToRelative(0f, -1.52f, -0.86f, -2.82f, -2.15f, -3.42f)
                        path.close()
                        path.moveTo(10f, 6.5f)
                        path.horizontalLineToRelative(3f)
                        path.curveToRelative(0.83f, 0f, 1.5f, 0.67f, 1.5f, 1.5f)
                        path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f)
                        path.horizontalLineToRelative(-3f)
                        path.verticalLineToRelative(-3f)
                        path.close()
                        path.moveTo(13.5f, 15.5f)
                        path.lineTo(10f, 15.5f)
                        path.verticalLineToRelative(-3f)
                        path.horizontalLineToRelative(3.5f)
                        path.curveToRelative(0.83f, 0f, 1.5f, 0.67f, 1.5f, 1.5f)
                        path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f)
                        path.close()
                        // All path nodes are added as one path with a solid black fill.
                        ImageVectorBuilder.addPath(builder, path.nodes as ArrayList<*>, fill, 2)
                        icFormatBold = builder.build()
                        // Writes the built vector back to the static field, so the null check
                        // above skips the build next time.
                        android.support.v4.media.session.a_2.e = icFormatBold
                    }
                    // Same icon call as the other icon branches, with the content description
                    // "Bold Control".
                    Icon2.icon(icFormatBold, "Bold Control", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
