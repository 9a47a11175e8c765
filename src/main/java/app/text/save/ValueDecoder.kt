/*
 * Acts as a single function object whose fixed kind picks one of many behaviors each time it is
 * invoked with one argument. Kinds 0 to 12 rebuild text styling values from saved lists, strings
 * and numbers, passing nested slots to the restore functions of TextSavers and ExtraSavers. The
 * remaining kinds build views, log MAX banner events, set a semantics marker, unwrap a Record or
 * choose a content transition. Each branch casts its argument to the type it needs, so a
 * mismatched argument throws ClassCastException and a required slot holding null throws
 * NullPointerException.
 */
package app.text.save

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.animation.a_2
import animspec.AnimationSpecs
import app.ui.BannerAdListener
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import data.Record
import font.FontStyleValue
import font.FontSynthesisValue
import font.FontWeightValue
import graphics.ColorConversions
import graphics.ColorValue
import graphics.ShadowFormat
import locale.LocaleTag
import locale.LocaleTagList
import timber.log.Timber
import semantics.PropertyConfiguration
import semantics.PropertyKeys
import semantics.PropertyReceiver
import style.BaselineOffset
import style.Decoration
import style.Direction
import style.GeometricTransform
import style.HyphenMode
import style.Indent
import style.LineAlignment
import style.LineBreakMode
import style.LineHeightFormat
import style.LineMode
import style.LineTrim
import style.MotionFormat
import style.MotionLinearity
import style.TextAlignment
import transition.ContentTransitionScope
import transition.ContentTransitionScopeImpl
import units.TextSize

/**
 * The kind is fixed at construction and read on every call, so one instance always runs the same
 * branch; any kind not listed below, negative ones included, falls to the default branch.
 */
class ValueDecoder(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Nested saved slots use both null and false to mean absent: such a slot becomes null, any
        // other value goes to the matching saver's restore function, and a following !! turns an
        // absent required slot into NullPointerException.
        return when (kind) {
            // Restores each saved entry with localeSaver; one entry saved as null or false makes
            // the whole list fail, so a restored LocaleTagList never holds null tags.
            0 -> LocaleTagList((p as List<Any?>).map { item ->
                (if (item == false || item == null) null
                else TextSavers.localeSaver.restore.invoke(item) as LocaleTag)!!
            })
            // Applies the same per-entry rule as kind 0, producing a plain List of AnnotationRange
            // through rangeSaver.
            1 -> (p as List<Any?>).map { item ->
                (if (item == false || item == null) null
                else TextSavers.rangeSaver.restore.invoke(item) as AnnotationRange)!!
            }
            // A LocaleTag is saved as its tag string alone.
            2 -> LocaleTag(p as String)
            // Expects [LineAlignment, LineTrim, LineMode]; only the first two values reach
            // LineHeightFormat, but the third must still be non-null or the check throws.
            3 -> {
                val v = p as List<Any?>
                val alignment = (v[0] as LineAlignment?)!!.value
                val trim = (v[1] as LineTrim?)!!.value
                (v[2] as LineMode?)!!
                LineHeightFormat(alignment, trim)
            }
            // The saved list is [kind, item, start, end, tag]; start, end and tag are always
            // required, while how the item is restored depends on the kind.
            4 -> {
                val v = p as List<Any?>
                val annotationKind = (v[0] as AnnotationKind?)!!
                val start = (v[2] as Int?)!!
                val end = (v[3] as Int?)!!
                val tag = (v[4] as String?)!!
                // The kind's position selects the saver that restores the stored item.
                when (annotationKind.ordinal) {
                    0 -> {
                        val value = v[1]
                        val item = if (value == false || value == null) null
                        else TextSavers.paragraphSaver.restore.invoke(value) as ParagraphFormat
                        AnnotationRange(tag, start, end, item!!)
                    }
                    1 -> {
                        val value = v[1]
                        val item = if (value == false || value == null) null
                        else TextSavers.spanSaver.restore.invoke(value) as SpanFormat
                        AnnotationRange(tag, start, end, item!!)
                    }
                    2 -> {
                        val value = v[1]
                        val item = if (value == false || value == null) null
                        else TextSavers.verbatimSaver.restore.invoke(value) as VerbatimAnnotation
                        AnnotationRange(tag, start, end, item!!)
                    }
                    3 -> {
                        val value = v[1]
                        val item = if (value == false || value == null) null
                        else TextSavers.urlTagSaver.restore.invoke(value) as UrlTagAnnotation
                        AnnotationRange(tag, start, end, item!!)
                    }
                    4 -> {
                        val value = v[1]
                        val item = if (value == false || value == null) null
                        else TextSavers.urlLinkSaver.restore.invoke(value) as UrlLink
                        AnnotationRange(tag, start, end, item!!)
                    }
                    5 -> {
                        val value = v[1]
                        val item = if (value == false || value == null) null
                        else TextSavers.clickableLinkSaver.restore.invoke(value) as ClickableLink
                        AnnotationRange(tag, start, end, item!!)
                    }
                    // A plain tag annotation stores its string directly, without a saver.
                    6 -> {
                        val value = v[1] as String?
                        AnnotationRange(tag, start, end, TagAnnotation(value!!))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // This and the next kind rebuild an annotation from one non-null string; null throws.
            5 -> VerbatimAnnotation((p as String?)!!)
            6 -> UrlTagAnnotation((p as String?)!!)
            // Expects [tag, styles]; unlike most slots here, absent styles stay null and go on to
            // ClickableLink, so only the tag is required.
            7 -> {
                val v = p as List<Any?>
                val tag = (v[0] as String?)!!
                val value = v[1]
                val styles = if (value == false || value == null) null
                else TextSavers.linkStylesSaver.restore.invoke(value) as LinkStyles
                ClickableLink(tag, styles)
            }
            // Expects nine slots in order: alignment, direction, line height, indent, platform
            // format, line height style, line break, hyphens, motion. Alignment, direction, line
            // height, line break and hyphens are required; the other four may be null.
            8 -> {
                val v = p as List<Any?>
                val alignment = (v[0] as TextAlignment?)!!.value
                val direction = (v[1] as Direction?)!!.value
                val lineHeightValue = v[2]
                // For the line height only null counts as absent; a saved false is handed to
                // textSizeSaver as it stands.
                val lineHeight = (if (lineHeightValue != null)
                    TextSavers.textSizeSaver.restore.invoke(lineHeightValue) as TextSize
                else null)!!.packed
                val indentValue = v[3]
                val indent = if (indentValue == false || indentValue == null) null
                else TextSavers.indentSaver.restore.invoke(indentValue) as Indent
                val platformValue = v[4]
                val platform = if (platformValue == false || platformValue == null) null
                else ExtraSavers.platformParagraphSaver.restore.invoke(platformValue) as PlatformParagraphFormat
                val lineHeightStyleValue = v[5]
                val lineHeightStyle = if (lineHeightStyleValue == false || lineHeightStyleValue == null) null
                else TextSavers.lineHeightSaver.restore.invoke(lineHeightStyleValue) as LineHeightFormat
                val lineBreakValue = v[6]
                val lineBreak = (if (lineBreakValue == false || lineBreakValue == null) null
                else ExtraSavers.lineBreakSaver.restore.invoke(lineBreakValue) as LineBreakMode)!!.value
                val hyphens = (v[7] as HyphenMode?)!!.value
                val motionValue = v[8]
                val motion = if (motionValue == false || motionValue == null) null
                else ExtraSavers.motionSaver.restore.invoke(motionValue) as MotionFormat
                ParagraphFormat(
                    alignment,
                    direction,
                    lineHeight,
                    indent,
                    platform,
                    lineHeightStyle,
                    lineBreak,
                    hyphens,
                    motion,
                )
            }
            // Reads slots 0 to 4 and 6 to 13 of the saved span list; slot 5 is not read. Color,
            // font size, letter spacing and background are required, and every other slot may be
            // null.
            9 -> {
                val v = p as List<Any?>
                val colorValue = v[0]
                // A color slot has three states: false restores ColorValue.UNSPECIFIED, an Int
                // goes through ColorConversions.fromArgb, and null throws at the !! before packed
                // is read.
                val color = (if (colorValue != null) {
                    if (colorValue == false) ColorValue(ColorValue.UNSPECIFIED)
                    else ColorValue(ColorConversions.fromArgb(colorValue as Int))
                } else null)!!.packed
                // One restore function serves both font size and letter spacing, which share the
                // TextSize saved form.
                val sizeRestore = TextSavers.textSizeSaver.restore
                val fontSizeValue = v[1]
                val fontSize = (if (fontSizeValue != null) sizeRestore.invoke(fontSizeValue) as TextSize else null)!!.packed
                val weightValue = v[2]
                val weight = if (weightValue == false || weightValue == null) null
                else TextSavers.fontWeightSaver.restore.invoke(weightValue) as FontWeightValue
                val fontStyle = v[3] as FontStyleValue?
                val synthesis = v[4] as FontSynthesisValue?
                val featureSettings = v[6] as String?
                val spacingValue = v[7]
                val letterSpacing = (if (spacingValue != null) sizeRestore.invoke(spacingValue) as TextSize else null)!!.packed
                val baselineValue = v[8]
                val baseline = if (baselineValue == false || baselineValue == null) null
                else TextSavers.baselineSaver.restore.invoke(baselineValue) as BaselineOffset
                val transformValue = v[9]
                val transform = if (transformValue == false || transformValue == null) null
                else TextSavers.transformSaver.restore.invoke(transformValue) as GeometricTransform
                val localesValue = v[10]
                val locales = if (localesValue == false || localesValue == null) null
                else TextSavers.localeListSaver.restore.invoke(localesValue) as LocaleTagList
                val backgroundValue = v[11]
                // Background follows the same three-state rule as the text color in slot 0.
                val background = (if (backgroundValue != null) {
                    if (backgroundValue == false) ColorValue(ColorValue.UNSPECIFIED)
                    else ColorValue(ColorConversions.fromArgb(backgroundValue as Int))
                } else null)!!.packed
                val decorationValue = v[12]
                val decoration = if (decorationValue == false || decorationValue == null) null
                else TextSavers.decorationSaver.restore.invoke(decorationValue) as Decoration
                val shadowValue = v[13]
                val shadow = if (shadowValue == false || shadowValue == null) null
                else TextSavers.shadowSaver.restore.invoke(shadowValue) as ShadowFormat
                // The sixth argument is always null and the last is the fixed 49184 on every
                // restore.
                SpanFormat(
                    color,
                    fontSize,
                    weight,
                    fontStyle,
                    synthesis,
                    null,
                    featureSettings,
                    letterSpacing,
                    baseline,
                    transform,
                    locales,
                    background,
                    decoration,
                    shadow,
                    49184,
                )
            }
            // Expects [includePadding, EmojiMatch]; only the Boolean reaches
            // PlatformParagraphFormat, though the second slot must be non-null.
            10 -> {
                val v = p as List<Any?>
                val includePadding = (v[0] as Boolean?)!!
                (v[1] as EmojiMatch?)!!
                PlatformParagraphFormat(includePadding)
            }
            // A line break mode is saved as its Int value.
            11 -> LineBreakMode(p as Int)
            12 -> {
                val v = p as List<Any?>
                // Expects [linearity, subpixel], both required.
                val linearity = (v[0] as MotionLinearity?)!!.value
                val subpixel = (v[1] as Boolean?)!!
                MotionFormat(linearity, subpixel)
            }
            13 -> {
                // Builds a MAX banner for this unit id and context, attaches a listener built with
                // 5, sizes it to the parent's full width (-1 is MATCH_PARENT) and 50 dp tall, then
                // starts loading before returning, so the caller gets a view whose ad may still be
                // loading. At a density of 2.0 the height is 100 px.
                val adView = MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID_1", p as Context)
                adView.setListener(BannerAdListener(5))
                val heightPx = AppLovinSdkUtils.dpToPx(p as Context, 50)
                adView.layoutParams = FrameLayout.LayoutParams(-1, heightPx)
                adView.loadAd()
                adView
            }
            14 -> {
                // The cast only checks that the argument is a MaxAdView; the view is otherwise
                // left alone, and the branch logs and yields Unit.
                p as MaxAdView
                mad()
            }
            15 -> {
                // Repeats the kind 13 setup with the second unit id and listener 6.
                val adView = MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID_2", p as Context)
                adView.setListener(BannerAdListener(6))
                val heightPx = AppLovinSdkUtils.dpToPx(p as Context, 50)
                adView.layoutParams = FrameLayout.LayoutParams(-1, heightPx)
                adView.loadAd()
                adView
            }
            16 -> {
                p as MaxAdView
                mad()
            }
            17 -> {
                val receiver = p as PropertyReceiver
                (receiver as PropertyConfiguration).set(PropertyKeys.markerKey, Unit)
                Unit
            }
            18 -> {
                p as MaxAdView
                mad()
            }
            19 -> {
                // Accepts only a String, throwing ClassCastException otherwise, and returns Unit.
                p as String
                Unit
            }
            20 -> {
                val context = p as Context
                // Timber's tag applies only to the next log call, so it must be set right before d
                // each time.
                val logger = Timber.Forest
                logger.tag("ads")
                logger.d("Unity ads creating view")
                // Apart from logging first, this matches the kind 13 setup with the third unit id
                // and listener 7.
                val adView = MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID_3",
                    context
                )
                adView.setListener(BannerAdListener(7))
                val heightPx = AppLovinSdkUtils.dpToPx(context, 50)
                adView.layoutParams = FrameLayout.LayoutParams(-1, heightPx)
                adView.loadAd()
                adView
            }
            // Repeats the kind 13 setup with the fourth unit id and listener 8.
            21 -> { val adView = MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID_4", p as Context)
                adView.setListener(BannerAdListener(8))
                val heightPx = AppLovinSdkUtils.dpToPx(p as Context, 50)
                adView.layoutParams = FrameLayout.LayoutParams(-1, heightPx)
                adView.loadAd()
                adView }
            22 -> {
                p as MaxAdView
                mad()
            }
            // Unwraps the value held by a Record.
            23 -> { (p as Record).value }
            24 -> {
                // Repeats the kind 13 setup with the fifth unit id and listener 9.
                val adView = MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID_5", p as Context)
                adView.setListener(BannerAdListener(9))
                val heightPx = AppLovinSdkUtils.dpToPx(p as Context, 50)
                adView.layoutParams = FrameLayout.LayoutParams(-1, heightPx)
                adView.loadAd()
                adView
            }
            25 -> {
                p as MaxAdView
                mad()
            }
            // Creates a bare TextView for the given context with default settings.
            26 -> TextView(p as Context)
            27 -> {
                // The scope must be a ContentTransitionScopeImpl so its states can be read; both
                // states must be Numbers and are compared after toInt, so 2.9 and 2 count as
                // equal.
                val scope = p as ContentTransitionScope
                val impl = scope as ContentTransitionScopeImpl
                // Slide in one direction when the value grows and in the other when it shrinks.
                if ((impl.initialState() as Number).toInt() < (impl.targetState() as Number).toInt())
                    // Both directions use a 500 ms tween with no delay, the enter and exit pair
                    // goes to a_2.c, and equal states take the branch with direction 3.
                    a_2.c(
                        ContentTransitionScope.slideIn(scope, 2, AnimationSpecs.tween(500, 0, null, 6)),
                        ContentTransitionScope.slideOut(scope, 2, AnimationSpecs.tween(500, 0, null, 6))
                    )
                else
                    a_2.c(
                        ContentTransitionScope.slideIn(scope, 3, AnimationSpecs.tween(500, 0, null, 6)),
                        ContentTransitionScope.slideOut(scope, 3, AnimationSpecs.tween(500, 0, null, 6))
                    )
            }
            28 -> {
                val context = p as Context
                // This banner is built from its unit id and MaxAdFormat.BANNER rather than the
                // context, which here only converts 50 dp to pixels.
                val adView = MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID_6",
                    MaxAdFormat.BANNER
                )
                adView.setListener(BannerAdListener(10))
                val heightPx = AppLovinSdkUtils.dpToPx(context, 50)
                adView.layoutParams = FrameLayout.LayoutParams(-1, heightPx)
                adView.loadAd()
                adView
            }
            else -> {
                // Every unlisted kind lands here and needs a MaxAdView argument.
                p as MaxAdView
                mad()
            }
        }
    }

    // Logs under the "ads" tag that a MAX banner finished loading.
    fun mad() {
        // Returns Unit, which is what every MaxAdView-logging branch yields from invoke.
        val logger = Timber.Forest
        logger.tag("ads")
        logger.d("Max ads loaded")
    }
}
