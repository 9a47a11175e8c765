/*
 * Builds one of two card layouts by hand-driving a composer. `invoke` receives the composer and
 * the change flags as untyped arguments, casts them, and either emits the layout or calls U when R
 * says the call can be skipped. Variant 0 emits a row holding a weighted column (title, body, an
 * HTML subtitle converted span by span into an annotated string, and a row of tag strings)
 * followed by an optional image loaded from imageUrl. Any other variant emits a row holding a
 * column of three text lines and a second column with the subtitle plus one line per DetailItem.
 * Every row and column here is emitted the same way: build the measure policy, key hash, locals
 * and materialized modifier; call e0; call k or o0; apply the setters; later close it with
 * q(true).
 */
package app.currency.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Layout
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import b3.k_2
import c2.t_2
import app.model.DetailItem
import g0.j_2
import g0.o1_2
import g0.u_2
import g0.x0_2
import i9.h_2
import im.q_2
import app.event.ui.eb_2
import app.event.ui.fb_2
import app.event.ui.i1_2
import app.event.ui.j1_2
import app.event.ui.n7_2
import app.event.ui.o7_2
import app.event.ui.r9
import j2.r0_2
import app.text.save.g_2
import app.text.save.m
import app.text.save.m0_2
import app.text.save.o0_2
import app.text.save.r_2
import app.core2.o_2
import app.core2.s_2
import q3.b0_2
import q3.h0_2
import q3.k0_2
import q3.v_2
import kotlin.jvm.functions.Function3

import java.util.ArrayList

// Card content; `variant` selects which of the two card layouts is composed.
class CardLambda(
    val imageUrl: String,
    val title: String,
    val body: String,
    val subtitle: String,
    val items: List<*>,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * `scope` is never read; all output goes through the composer, and the return value carries
     * nothing but Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        // Elements are cast to String in variant 0 and to DetailItem in every other variant. An
        // element of another type throws ClassCastException at its cast, after part of the card
        // has already been emitted.
        val entries = items
        // Only 0 selects the tag-and-image card; every other value, negative ones included, falls
        // through to the else branch.
        when (variant) {
            0 -> {
                // The composer must be both o_2 and s_2, and `changed` must be an Int; otherwise
                // the casts throw before anything is emitted.
                val composerImpl = composer as o_2 as s_2
                val changedFlags = changed as Int
                val verticalAlignment = c2.e_2.j
                // Only bits 0 and 4 are examined. For example, changed = 16 gives 16 and 0x11 =
                // 16, so shouldCompose is false; changed = 0 or 17 gives 0 or 17, so it is true.
                val shouldCompose = (changedFlags and 0x11) != 16
                // When R returns false, nothing below is emitted and the else branch calls U
                // instead.
                if (composerImpl.R(changedFlags and 1, shouldCompose)) {
                    val rowArrangement = j_2.g
                    val padding = 8f
                    val baseModifier = t_2.a
                    // The outer row passes 8f twice to a_2.n and is measured with arrangement
                    // j_2.g and alignment c2.e_2.j.
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, padding, padding)
                    val rowPolicy = o1_2.a(rowArrangement, verticalAlignment, composerImpl, 6)
                    // The key hash, locals and modifier are captured before e0 and applied only
                    // after k or o0. The same order repeats for every node below.
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocals = composerImpl.l()
                    val rowMaterialized = c2.a_2.c(rowModifier, composerImpl)
                    val nodeFactory = k_2.b
                    composerImpl.e0()
                    // S chooses between k with the node factory and o0; both paths then run the
                    // same setters.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = k_2.g
                    p1.b_2.y(rowPolicy, composerImpl, setMeasurePolicy)
                    val setLocals = k_2.f
                    p1.b_2.y(rowLocals, composerImpl, setLocals)
                    val setKeyHash = k_2.j
                    // The key-hash setter runs only when S is set or O() returns something other
                    // than rowKeyHash. An unchanged hash is not written again.
                    if (composerImpl.S || composerImpl.O() != rowKeyHash) {
                        tg.b_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = k_2.d
                    p1.b_2.y(rowMaterialized, composerImpl, setModifier)
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1f with fill true lets this column take the row's remaining width
                    // beside the optional image added at the end of the row.
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val columnPolicy = u_2.a(j_2.c, c2.e_2.m, composerImpl, 0)
                    val columnKeyHash = composerImpl.T.hashCode()
                    val columnLocals = composerImpl.l()
                    val columnMaterialized = c2.a_2.c(weightElement, composerImpl)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    p1.b_2.y(columnPolicy, composerImpl, setMeasurePolicy)
                    p1.b_2.y(columnLocals, composerImpl, setLocals)
                    if (composerImpl.S || composerImpl.O() != columnKeyHash) {
                        tg.b_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    p1.b_2.y(columnMaterialized, composerImpl, setModifier)
                    // The title uses the o style and the body the h style of the eb_2 read from
                    // fb_2.a. The body text is first passed through q_2.P0 and toString.
                    val typographyLocal = fb_2.a
                    val titleStyle = (composerImpl.j(typographyLocal) as eb_2).o
                    r9.d(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composerImpl, 0, 0, 131070)
                    r9.d(q_2.P0(this.body).toString(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composerImpl.j(typographyLocal) as eb_2).h, composerImpl, 0, 0, 131070)
                    // Parse the HTML subtitle and map the platform spans onto annotated-string styles.
                    val spanned = Html.fromHtml(ja.a_2.j("<ContentHandlerReplacementTag />", subtitle), 63, null,
                        r_2.a)
                    // Html.fromHtml receives the subtitle joined by ja.a_2.j with the marker tag,
                    // flags 63, no image getter and r_2.a as the tag handler. The builder is then
                    // sized to the parsed length.
                    val builder = m3.d_2(spanned.length)
                    // A parsed result that is already a g_2 is handed to builder.c whole. Anything
                    // else is appended to builder.a as characters, and its styling comes only from
                    // the loop below.
                    val isAnnotated = (spanned as Any) is g_2
                    val builderText = builder.a
                    if (isAnnotated) {
                        builder.c((spanned as Any) as g_2)
                    } else {
                        builderText.append(spanned)
                    }
                    // Spans are fetched over the builder text length after the append, so the
                    // whole parsed subtitle is covered. Span types with no branch below add
                    // nothing.
                    for (span in spanned.getSpans(0, builderText.length, Any::class.java)) {
                        val packedRange = r_2.b(spanned.getSpanStart(span), spanned.getSpanEnd(span))
                        // The high 32 bits of the packed range become start and the low 32 bits
                        // become end; for example, 0x0000000300000007 yields start 3 and end 7.
                        val start = (packedRange shr 32).toInt()
                        val end = (packedRange and 0xffffffffL).toInt()
                        // Absolute text sizes are not carried over.
                        if (span !is AbsoluteSizeSpan) {
                            @Suppress("UNCHECKED_CAST")
                            val annotations = builder.c as ArrayList<Any?>
                            if (span is AlignmentSpan) {
                                val alignment = span.alignment
                                // ALIGN_NORMAL, ALIGN_CENTER and ALIGN_OPPOSITE map to 5, 3 and 6.
                                // Any other value yields Int.MIN_VALUE, which is still stored in
                                // the paragraph style.
                                val textAlign = when (alignment) {
                                    Layout.Alignment.ALIGN_NORMAL -> 5
                                    Layout.Alignment.ALIGN_CENTER -> 3
                                    Layout.Alignment.ALIGN_OPPOSITE -> 6
                                    else -> Int.MIN_VALUE
                                }
                                val paragraphStyle = m3.a0_2(textAlign, 0, 0L, null, null, null, 0, 0, 510)
                                annotations.add(m3.c_2(paragraphStyle, start, end, 8))
                            } else if (span is m3.j_2) {
                                // An m3.j_2 span keeps its a as the annotation tag and its b,
                                // wrapped in o0_2, as the value.
                                val tag = span.a
                                val value = span.b
                                annotations.add(m3.c_2(tag, start, end, o0_2(value)))
                            } else if (span is BackgroundColorSpan) {
                                builder.a(m0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                    r0_2.c(span.backgroundColor), null, null, 63487), start, end)
                            } else if (span is m) {
                                // The indent is indentLevel times b4.o_2.c(indentSize), joined by
                                // t2.c_2.N with bits 32 to 39 of indentSize. A level of 2 doubles
                                // the c value, and the result is used for both arguments of
                                // y3.q_2.
                                val indentSize = m3.l.d
                                val indentLevel = span.b
                                t2.c_2.j(indentSize)
                                val indent = t2.c_2.N(indentLevel * b4.o_2.c(indentSize), indentSize and 0xff00000000L)
                                val nested = span.a
                                val paragraphStyle = m3.a0_2(0, 0, 0L, y3.q_2(indent, indent), null, null, 0, 0, 503)
                                annotations.add(m3.c_2(paragraphStyle, start, end, 8))
                                // The indent paragraph style and the span's own a are both added
                                // over the same range, in that order.
                                annotations.add(m3.c_2(nested, start, end, 8))
                            } else if (span is ForegroundColorSpan) {
                                // The colour goes through r0_2.c into the first slot; background
                                // colour above fills the twelfth slot instead, each with its own
                                // mask.
                                builder.a(m0_2(r0_2.c(span.foregroundColor), 0L, null, null, null, null, null, 0L,
                                    null, null, null, 0L, null, null, 65534), start, end)
                            } else if (span is RelativeSizeSpan) {
                                // The span's sizeChange factor is combined with a fixed second
                                // value by t2.c_2.N, so a factor of 1.5 yields a size built from
                                // 1.5 rather than an absolute size.
                                builder.a(m0_2(0L, t2.c_2.N(span.sizeChange, 8589934592L), null, null, null, null,
                                    null, 0L, null, null, null, 0L, null, null, 65533), start, end)
                            } else if (span is StrikethroughSpan) {
                                builder.a(m0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    y3.l.d, null, 61439), start, end)
                            } else if (span is StyleSpan) {
                                // These are Android's Typeface.BOLD, ITALIC and BOLD_ITALIC style
                                // values. Case 3 combines the h0_2.k argument of case 1 with the
                                // b0_2(1) argument of case 2.
                                val spanStyle: m0_2? = when (span.style) {
                                    1 -> m0_2(0L, 0L, h0_2.k, null, null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65531)
                                    2 -> m0_2(0L, 0L, null, b0_2(1), null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65527)
                                    3 -> m0_2(0L, 0L, h0_2.k, b0_2(1), null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65523)
                                    else -> null
                                }
                                // Other style values, such as 0, yield null, and no style is added
                                // for that span.
                                if (spanStyle != null) {
                                    builder.a(spanStyle, start, end)
                                }
                            } else if (span is SubscriptSpan) {
                                // Subscript and superscript differ only in the y3.a_2 argument,
                                // -0.5f versus 0.5f, which sits in the same slot with the same
                                // mask.
                                builder.a(m0_2(0L, 0L, null, null, null, null, null, 0L, y3.a_2(-0.5f), null,
                                    null, 0L, null, null, 65279), start, end)
                            } else if (span is SuperscriptSpan) {
                                builder.a(m0_2(0L, 0L, null, null, null, null, null, 0L, y3.a_2(0.5f), null,
                                    null, 0L, null, null, 65279), start, end)
                            } else if (span is TypefaceSpan) {
                                val family = span.family
                                // The four generic family names map to fixed v_2 constants. Any
                                // other non-empty name is looked up through Typeface.create.
                                val fontFamily: v_2? = if (family == "cursive") {
                                    v_2.e
                                } else if (family == "monospace") {
                                    v_2.d
                                } else if (family == "sans-serif") {
                                    v_2.b
                                } else if (family == "serif") {
                                    v_2.c
                                } else {
                                    val familyName = span.family
                                    if (familyName != null && familyName.length != 0) {
                                        var typeface: Typeface? = Typeface.create(familyName, 0)
                                        val defaultTypeface = Typeface.DEFAULT
                                        // Typeface.create returns the default face for a name it
                                        // cannot resolve. A result equal to Typeface.DEFAULT, or
                                        // to its style-0 variant, is therefore treated as not
                                        // found.
                                        if (typeface == defaultTypeface
                                            || typeface == Typeface.create(defaultTypeface, 0)
                                        ) {
                                            typeface = null
                                        }
                                        // A resolved typeface is wrapped by p1.b0_2 with 12 and
                                        // then by k0_2 to form the font family.
                                        if (typeface != null) {
                                            val platformFont = p1.b0_2(typeface, 12)
                                            k0_2(platformFont)
                                        } else {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                }
                                // The style is added even when fontFamily is null, for example
                                // with an empty or unresolvable family name.
                                builder.a(m0_2(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L,
                                    null, null, 65503), start, end)
                            } else if (span is UnderlineSpan) {
                                // Underline and strikethrough share a slot and mask and differ
                                // only in y3.l.c versus y3.l.d.
                                builder.a(m0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    y3.l.c, null, 61439), start, end)
                            } else if (span is URLSpan) {
                                val url = span.url
                                // A URLSpan without a url adds no link.
                                if (url != null) {
                                    val link = m3.t_2(url, null)
                                    annotations.add(m3.c_2(link, start, end, 8))
                                }
                            }
                        }
                    }
                    // The collected styles and annotations take effect only through builder.h().
                    // The result is rendered with style k.
                    r9.e(builder.h(), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                        (composerImpl.j(fb_2.a) as eb_2).k, composerImpl, 0, 24960, 241662)
                    // The tags row passes 8f as the second padding value under mask 13 and spaces
                    // its children 4f apart through j_2.g(tagSpacing).
                    val tagsModifier = androidx.compose.foundation.layout.a_2.p(baseModifier, 0.0f, padding, 0.0f,
                        0.0f, 13)
                    val tagSpacing = 4f
                    val tagsPolicy = o1_2.a(j_2.g(tagSpacing), verticalAlignment, composerImpl, 6)
                    val tagsKeyHash = composerImpl.T.hashCode()
                    val tagsLocals = composerImpl.l()
                    val tagsMaterialized = c2.a_2.c(tagsModifier, composerImpl)
                    val tagsNodeFactory = k_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(tagsNodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    p1.b_2.y(tagsPolicy, composerImpl, k_2.g)
                    p1.b_2.y(tagsLocals, composerImpl, k_2.f)
                    val setTagsKeyHash = k_2.j
                    if (composerImpl.S || composerImpl.O() != tagsKeyHash) {
                        tg.b_2.t(tagsKeyHash, composerImpl, tagsKeyHash, setTagsKeyHash)
                    }
                    p1.b_2.y(tagsMaterialized, composerImpl, k_2.d)
                    // Each branch opens a group with a0 under its own key and later closes it with
                    // q(false). The non-empty list and the empty list therefore use distinct
                    // groups.
                    if (!entries.isEmpty()) {
                        composerImpl.a0(655431304)
                        for (entry in entries) {
                            // A non-String element throws here, after the tags row is already
                            // open.
                            val tag = entry as String
                            // An empty tag opens the group 986051743 and emits nothing, so each
                            // entry still gets exactly one group closed by the q(false) below.
                            if (tag.length > 0) {
                                composerImpl.a0(988705963)
                                // Each tag's modifier comes from a.a_2.j with 1f, the i1_2 and
                                // n7_2 locals and the base modifier, then gets 4f padding through
                                // a_2.m. The text uses typography style o.
                                r9.d(tag, androidx.compose.foundation.layout.a_2.m(a.a_2.j(1f,
                                    (composerImpl.j(j1_2.a) as i1_2).a, baseModifier,
                                    (composerImpl.j(o7_2.a) as n7_2).d), tagSpacing), 0L, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, (composerImpl.j(fb_2.a) as eb_2).o, composerImpl,
                                    0, 0, 131068)
                            } else {
                                composerImpl.a0(986051743)
                            }
                            composerImpl.q(false)
                        }
                    } else {
                        composerImpl.a0(652906292)
                    }
                    // q(false) closes the tags group; the two q(true) calls close the tags row and
                    // then the weighted column. Only the outer row remains open for the image.
                    composerImpl.q(false)
                    composerImpl.q(true)
                    composerImpl.q(true)
                    val imageUrl = this.imageUrl
                    // An empty imageUrl opens group 1658194266 instead, so the row holds only the
                    // weighted column.
                    if (imageUrl.length > 0) {
                        composerImpl.a0(1661621223)
                        // The image size is set through d_2.p with 88f and then d_2.e with 128f.
                        val imageModifier = androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.d_2.p(baseModifier, 88f), 128f)
                        // The h_2 request is built from the Context read from the composition
                        // local, with c set to the URL. a() is then passed to y8.l.b with the
                        // modifier.
                        val request = h_2(composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context)
                        request.c = imageUrl
                        y8.l.b(request.a(), imageModifier, composerImpl, 1573296)
                    } else {
                        composerImpl.a0(1658194266)
                    }
                    // q(false) closes the image group and q(true) the outer row opened at the
                    // start of this branch.
                    composerImpl.q(false)
                    composerImpl.q(true)
                } else {
                    // When R returns false, U is called and this card emits nothing.
                    composerImpl.U()
                }
            }
            else -> {
                val composerImpl = composer as o_2 as s_2
                val changedFlags = changed as Int
                // The same flag test as in variant 0: changed = 16 skips, 0 or 17 composes.
                val shouldCompose = (changedFlags and 0x11) != 16
                val skipFlag = changedFlags and 1
                if (composerImpl.R(skipFlag, shouldCompose)) {
                    // This variant pads by 6f and uses arrangement j_2.a with alignment c2.e_2.j
                    // for its outer row.
                    val padding = 6f
                    val baseModifier = t_2.a
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, padding)
                    val rowPolicy = o1_2.a(j_2.a, c2.e_2.j, composerImpl, 0)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocals = composerImpl.l()
                    val rowMaterialized = c2.a_2.c(rowModifier, composerImpl)
                    val nodeFactory = k_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = k_2.g
                    p1.b_2.y(rowPolicy, composerImpl, setMeasurePolicy)
                    val setLocals = k_2.f
                    p1.b_2.y(rowLocals, composerImpl, setLocals)
                    val setKeyHash = k_2.j
                    if (composerImpl.S || composerImpl.O() != rowKeyHash) {
                        tg.b_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = k_2.d
                    p1.b_2.y(rowMaterialized, composerImpl, setModifier)
                    // The info column is padded 6f through a_2.m and sized by a_2.g with x0_2.Max.
                    val infoModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.a_2.m(baseModifier, padding), x0_2.Max)
                    val infoArrangement = j_2.e
                    val horizontalAlignment = c2.e_2.m
                    val infoPolicy = u_2.a(infoArrangement, horizontalAlignment, composerImpl, 6)
                    val infoKeyHash = composerImpl.T.hashCode()
                    val infoLocals = composerImpl.l()
                    val infoMaterialized = c2.a_2.c(infoModifier, composerImpl)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    p1.b_2.y(infoPolicy, composerImpl, setMeasurePolicy)
                    p1.b_2.y(infoLocals, composerImpl, setLocals)
                    if (composerImpl.S || composerImpl.O() != infoKeyHash) {
                        tg.b_2.t(infoKeyHash, composerImpl, infoKeyHash, setKeyHash)
                    }
                    p1.b_2.y(infoMaterialized, composerImpl, setModifier)
                    val lineSpacing = 4f
                    // The first two lines each get 4f of padding through a_2.p with mask 7; the
                    // body line gets none.
                    val firstLineModifier = androidx.compose.foundation.layout.a_2.p(baseModifier, 0.0f, 0.0f, 0.0f,
                        lineSpacing, 7)
                    val firstLineSize = t2.c_2.C(13)
                    // In this variant imageUrl is shown as plain text at size 13, followed by the
                    // title at 16 and the body at 13. No image is loaded.
                    r9.d(this.imageUrl, firstLineModifier, 0L, firstLineSize, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composerImpl, 24624, 0, 262124)
                    val titleModifier = androidx.compose.foundation.layout.a_2.p(baseModifier, 0.0f, 0.0f, 0.0f,
                        lineSpacing, 7)
                    val titleSize = t2.c_2.C(16)
                    r9.d(title, titleModifier, 0L, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 24624, 0, 262124)
                    val bodySize = t2.c_2.C(13)
                    r9.d(this.body, baseModifier, 0L, bodySize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 24624, 0, 262124)
                    // This q(true) closes the info column, so the details column opens as its
                    // sibling inside the row.
                    composerImpl.q(true)
                    val detailsPolicy = u_2.a(j_2.c, horizontalAlignment, composerImpl, 0)
                    val detailsKeyHash = composerImpl.T.hashCode()
                    val detailsLocals = composerImpl.l()
                    val detailsMaterialized = c2.a_2.c(baseModifier, composerImpl)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    p1.b_2.y(detailsPolicy, composerImpl, setMeasurePolicy)
                    p1.b_2.y(detailsLocals, composerImpl, setLocals)
                    if (composerImpl.S || composerImpl.O() != detailsKeyHash) {
                        tg.b_2.t(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
                    }
                    p1.b_2.y(detailsMaterialized, composerImpl, setModifier)
                    val detailPadding = 8f
                    // The subtitle is shown as raw text at size 14 with 8f padding under mask 14;
                    // unlike variant 0, it is not parsed as HTML.
                    val subtitleModifier = androidx.compose.foundation.layout.a_2.p(baseModifier, detailPadding, 0.0f,
                        0.0f, 0.0f, 14)
                    val subtitleSize = t2.c_2.C(14)
                    val detailStyle = (composerImpl.j(fb_2.a) as eb_2).k
                    r9.d(subtitle, subtitleModifier, 0L, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, detailStyle, composerImpl, 24624, 0, 131052)
                    // A single group with this key wraps all detail lines. It is opened even when
                    // entries is empty.
                    composerImpl.a0(-15993609)
                    for (entry in entries) {
                        // Each DetailItem shows its text at size 14, padded 8f on every side, in
                        // style k. Any other element type throws here.
                        val item = entry as DetailItem
                        val itemModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, detailPadding)
                        r9.d(item.text, itemModifier, 0L, t2.c_2.C(14), null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, (composerImpl.j(fb_2.a) as eb_2).k, composerImpl, 24624, 0, 131052)
                    }
                    // No q calls follow in this branch; r_2.v receives the composer with false,
                    // true, true, the same pattern of flags that closes a group and two nodes in
                    // variant 0.
                    com.google.android.gms.common.internal.r_2.v(composerImpl, false, true, true)
                } else {
                    composerImpl.U()
                }
            }
        }
        // Unit is returned on every path, including the one where U skipped composition.
        return unit
    }
}
