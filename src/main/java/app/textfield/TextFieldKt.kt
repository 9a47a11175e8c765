/*
 * Builds a text field in two composable layers and adds two size helpers. TextFieldBody resolves
 * default insets, colors, shape, padding and sizes when its flags call for it, merges a fallback
 * text color into the insets, and passes everything to CompositeContentLambda under a
 * selection-colors provider. TextFieldLayout builds a parent node whose measure policy is a
 * remembered TextFieldLayoutInfo, with child nodes for the leading, trailing, text field,
 * placeholder and supporting content, each tagged with a string. Both functions fold their last
 * Int parameter and the composer's answers into a bit set, use it to skip work or rebuild
 * remembered values, and finally store an update object holding their arguments. intrinsicWidth
 * and intrinsicHeight combine child sizes with density-scaled padding.
 */
package app.textfield

import app.background.u1_2
import app.background.v1_2
import c3.z1_2
import g0.j1_2
import g0.k1_2
import app.event.ui.r9
import j2.w0_2
import app.text.save.u0_2
import p0.n0_2
import p0.o0_2
import uf.m0_2
import kotlin.math.roundToInt

@JvmField
val Spacing: Float = 4f

fun TextFieldBody(
    state: wg.o_2,
    modifier: c2.w_2,
    contentInsets: u0_2,
    content: (Any?, Any?) -> Any?,
    intrinsicSize: o0_2,
    shape: n0_2,
    minimumInteractiveComponentSize: Int,
    defaultHeight: Int,
    defaultWidth: Int,
    onTextFieldLayoutChanged: (Any?) -> Any?,
    elevation: e0.l,
    indicatorLine: w0_2,
    focusability: ComposableState,
    contentPadding: j1_2,
    dragging: p1.o_2,
    dragImageOffset: Int,
) {
    // These copies start as the passed arguments and keep those values only when one of the skip
    // branches below runs; the defaults block overwrites all ten of them.
    var effectiveContentInsets = contentInsets
    var effectiveIntrinsicSize = intrinsicSize
    var effectiveShape = shape
    var effectiveMinimumInteractiveComponentSize = minimumInteractiveComponentSize
    var effectiveDefaultWidth = defaultWidth
    var effectiveOnTextFieldLayoutChanged = onTextFieldLayoutChanged
    var effectiveElevation = elevation
    var effectiveIndicatorLine = indicatorLine
    var effectiveFocusability = focusability
    var effectiveContentPadding = contentPadding
    val composer = dragging as p1.s_2
    composer.c0(1449504741)
    // Each argument owns a two-bit slot in dirty, starting at bit 1 for state. If the caller's
    // flags leave the slot empty, the composer is asked about the argument: the slot gets its
    // higher marker (4, 32, 256, ...) when h, f or g returns true and its lower marker (2, 16,
    // 128, ...) otherwise. A slot the caller already filled is copied from dragImageOffset
    // unchanged.
    var dirty = if ((dragImageOffset and 6) == 0) {
        (if (composer.h(state)) 4 else 2) or dragImageOffset
    } else {
        dragImageOffset
    }

    if ((dragImageOffset and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    if ((dragImageOffset and 0x180) == 0) {
        dirty = dirty or (if (composer.g(true)) 256 else 128)
    }

    // Slots with no argument checked here are filled outright: 0xc00, 0x30000 and, further down,
    // 0x36c00000 set both marker bits of their slots, and 0x2000 is added to the 0x6000 slot only
    // when the caller left that slot empty.
    dirty = 0x30000 or (if ((dragImageOffset and 0x6000) == 0) dirty or 0x2c00 else dirty or 0xc00)

    if ((dragImageOffset and 0x180000) == 0) {
        dirty = dirty or (if (composer.h(content)) 1048576 else 524288)
    }
    dirty = dirty or 0x36c00000

    // The mask keeps bit 0 and each slot's lower-marker bit, and 306783378 is 0x12492492, so the
    // test holds only when bit 0 is clear, every slot has its lower marker and D() returns true.
    // Example: dragImageOffset 0 with h(state), f(modifier), g(true) and h(content) all false
    // gives the markers 2, 16, 128 and 524288, so the outcome rests on D().
    if ((dirty and 0x12492493) == 306783378 && composer.D()) {
        composer.U()
    } else {
        composer.W()

        // Default values are used unless the caller forces the passed ones.
        if ((dragImageOffset and 1) != 0 && !composer.A()) {
            composer.U()
        } else {
            // On this path every effective value is replaced, so the caller's insets, size, shape,
            // sizes, callback, elevation, indicator line, color set and padding are not used.
            // state, modifier, content and defaultHeight are always used as passed.
            effectiveContentInsets = composer.j(r9.a) as u0_2
            effectiveIntrinsicSize = o0_2.c
            composer.a0(1849434622)
            // The lambda is built only once. Only when O() returns the sentinel p1.n_2.a is a new
            // c0.n_2(6) created and handed to l0; any other value returned by O() is reused as it
            // is.
            var rememberedLambda = composer.O()
            val emptyValue = p1.n_2.a
            if (rememberedLambda === emptyValue) {
                rememberedLambda = c0.n_2(6)
                composer.l0(rememberedLambda)
            }
            effectiveOnTextFieldLayoutChanged = rememberedLambda as (Any?) -> Any?
            composer.q(false)
            composer.a0(1849434622)
            // A non-sentinel value from O() is reused. Otherwise a0.b0_2.f(composer) supplies the
            // elevation.
            val rememberedElevation = composer.O()
            effectiveElevation =
                (if (rememberedElevation === emptyValue) a0.b0_2.f(composer) else rememberedElevation) as e0.l
            composer.q(false)

            composer.a0(-69724201)
            effectiveIndicatorLine = ShapeKt.fromToken(dh.b_2.b, composer)
            composer.q(false)

            composer.a0(-1803130389)
            // The color set is built from 28 values, nearly all resolved by m0_2.Q from dh.b_2
            // tokens. Seven of them pass through j2.v_2.b with a factor of 0.38f (six times) or
            // 0.12f (once). The third value is the constant j2.v_2.m and the sixth is read from
            // composer.j(v1_2.a). The token dh.b_2.c is used twice, both times with 0.38f.
            effectiveFocusability = ComposableState(
                m0_2.Q(dh.b_2.t, composer),
                j2.v_2.b(0.38f, 14, m0_2.Q(dh.b_2.c, composer)),
                j2.v_2.m,
                m0_2.Q(dh.b_2.a, composer),
                m0_2.Q(dh.b_2.i, composer),
                composer.j(v1_2.a) as u1_2,
                m0_2.Q(dh.b_2.q, composer),
                m0_2.Q(dh.b_2.x, composer),
                m0_2.Q(dh.b_2.l, composer),
                j2.v_2.b(0.12f, 14, m0_2.Q(dh.b_2.f, composer)),
                m0_2.Q(dh.b_2.p, composer),
                m0_2.Q(dh.b_2.w, composer),
                j2.v_2.b(0.38f, 14, m0_2.Q(dh.b_2.e, composer)),
                m0_2.Q(dh.b_2.k, composer),
                m0_2.Q(dh.b_2.s, composer),
                m0_2.Q(dh.b_2.z, composer),
                j2.v_2.b(0.38f, 14, m0_2.Q(dh.b_2.h, composer)),
                m0_2.Q(dh.b_2.n, composer),
                m0_2.Q(dh.b_2.o, composer),
                m0_2.Q(dh.b_2.v, composer),
                j2.v_2.b(0.38f, 14, m0_2.Q(dh.b_2.d, composer)),
                m0_2.Q(dh.b_2.j, composer),
                m0_2.Q(dh.b_2.u, composer),
                j2.v_2.b(0.38f, 14, m0_2.Q(dh.b_2.c, composer)),
                m0_2.Q(dh.b_2.r, composer),
                m0_2.Q(dh.b_2.y, composer),
                j2.v_2.b(0.38f, 14, m0_2.Q(dh.b_2.g, composer)),
                m0_2.Q(dh.b_2.m, composer)
            )
            composer.q(false)

            // All four sides of the content padding get minimalSpacing. Default width and minimum
            // size both become Int.MAX_VALUE, and the shape becomes n0_2.a.
            val paddingValues = TextFieldDefaults.minimalSpacing
            effectiveContentPadding = k1_2(paddingValues, paddingValues, paddingValues, paddingValues)
            effectiveShape = n0_2.a
            effectiveDefaultWidth = Int.MAX_VALUE
            effectiveMinimumInteractiveComponentSize = Int.MAX_VALUE
        }

        composer.r()

        composer.a0(1404693439)
        // The color comes from the resolved insets, so on the defaults path it comes from
        // composer.j(r9.a) rather than from the caller.
        var textColor = effectiveContentInsets.b()

        // An unspecified text color falls back to the animated color from the color set.
        if (textColor == 16L) {
            composer.a0(-1197679842)
            val focusedTextColor = effectiveFocusability.focusedTextColor
            val colorValue = p1.b_2.x(j2.v_2(focusedTextColor), composer)
            composer.q(false)

            textColor = (colorValue.value as j2.v_2).a
        }
        composer.q(false)

        // The insets are merged with a new u0_2 whose only non-zero, non-null explicit value
        // besides the trailing constant is the resolved textColor.
        val mergedContentInsets = effectiveContentInsets.d(
            u0_2(textColor, 0L, null, null, 0L, null, 0, 0L, 16777214)
        )

        val selectionColorsLocal = v1_2.a
        composer.a0(655281901)
        val selectionColors = effectiveFocusability.selectionColors
        composer.q(false)
        // CompositeContentLambda, built through x1.d_2.e with key 1126998821, receives
        // mergedContentInsets. The update object below keeps the unmerged effectiveContentInsets,
        // so a re-run merges again from the same base.
        p1.b_2.a(
            selectionColorsLocal.a(selectionColors),
            x1.d_2.e(1126998821, CompositeContentLambda(
                    modifier,
                    effectiveFocusability,
                    state,
                    mergedContentInsets,
                    effectiveIntrinsicSize,
                    effectiveShape,
                    effectiveMinimumInteractiveComponentSize,
                    defaultHeight,
                    effectiveDefaultWidth,
                    effectiveOnTextFieldLayoutChanged,
                    effectiveElevation,
                    effectiveContentPadding,
                    content,
                    effectiveIndicatorLine
                ), composer),
            composer, 56)
    }

    // When u() returns null the function ends with no update object. Otherwise TextFieldBodyUpdate
    // is stored in d with the effective values and the original flags, so it holds any resolved
    // defaults rather than the caller's originals.
    val updateScope = composer.u() ?: return
    updateScope.d = TextFieldBodyUpdate(
        state,
        modifier,
        effectiveContentInsets,
        content,
        effectiveIntrinsicSize,
        effectiveShape,
        effectiveMinimumInteractiveComponentSize,
        defaultHeight,
        effectiveDefaultWidth,
        effectiveOnTextFieldLayoutChanged,
        effectiveElevation,
        effectiveIndicatorLine,
        effectiveFocusability,
        effectiveContentPadding,
        dragImageOffset
    )
}

fun TextFieldLayout(
    modifier: c2.w_2,
    textField: (Any?, Any?) -> Any?,
    label: ((Any?, Any?, Any?) -> Any?)?,
    placeholder: ((Any?, Any?) -> Any?)?,
    leading: ((Any?, Any?) -> Any?)?,
    trailing: ((Any?, Any?) -> Any?)?,
    labelProgress: Float,
    onLabelMeasured: (Any?) -> Any?,
    prefix: x1.c_2,
    supporting: ((Any?, Any?) -> Any?)?,
    paddingValues: j1_2,
    dragging: p1.o_2,
    dragImageOffset: Int,
) {
    // This alignment is used only for the leading and trailing boxes. The text field, placeholder
    // and supporting boxes use topStart.
    val alignment = c2.e_2.e
    val composer = dragging as p1.s_2
    composer.c0(1978044207)
    // The slots follow the argument order: modifier, textField, label, placeholder, leading,
    // trailing, a constant false, labelProgress, onLabelMeasured, then prefix in bits 28 and 29.
    var dirty = if ((dragImageOffset and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or dragImageOffset
    } else {
        dragImageOffset
    }
    if ((dragImageOffset and 0x30) == 0) {
        dirty = dirty or (if (composer.h(textField)) 32 else 16)
    }
    if ((dragImageOffset and 0x180) == 0) {
        dirty = dirty or (if (composer.h(label)) 256 else 128)
    }
    if ((dragImageOffset and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(placeholder)) 2048 else 1024)
    }
    if ((dragImageOffset and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(leading)) 16384 else 8192)
    }
    if ((dragImageOffset and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(trailing)) 131072 else 65536)
    }
    if ((dragImageOffset and 0x180000) == 0) {
        // This slot is filled by asking about the literal false rather than an argument, and it is
        // one of the inputs to the rebuild test below.
        dirty = dirty or (if (composer.g(false)) 1048576 else 524288)
    }
    if ((dragImageOffset and 0xc00000) == 0) {
        dirty = dirty or (if (composer.c(labelProgress)) 8388608 else 4194304)
    }
    if ((dragImageOffset and 0x6000000) == 0) {
        dirty = dirty or (if (composer.h(onLabelMeasured)) 67108864 else 33554432)
    }
    if ((dragImageOffset and 0x30000000) == 0) {
        dirty = dirty or (if (composer.h(prefix)) 536870912 else 268435456)
    }
    // supporting and paddingValues do not fit in dirty, so they get their own set, which is always
    // computed from the composer and never from dragImageOffset.
    val extraDirty = (if (composer.h(supporting)) 4 else 2) or (if (composer.f(paddingValues)) 32 else 16)
    // 0x13 keeps bits 0, 1 and 4, and 18 is 0x12, so skipping also needs the lower markers 2 and
    // 16 for supporting and paddingValues.
    if ((dirty and 0x12492493) == 306783378 && (extraDirty and 0x13) == 18 && composer.D()) {
        composer.U()
    } else {
        composer.a0(-1224400529)
        // The measure policy is rebuilt when any of its inputs changed.
        val invalid = (if ((dirty and 0xe000000) == 67108864) 1 else 0) or
            (if ((dirty and 0x380000) == 1048576) 1 else 0) or
            (if ((dirty and 0x1c00000) == 8388608) 1 else 0) or
            (if ((extraDirty and 0x70) == 32) 1 else 0)
        // invalid is nonzero only when a tested slot holds exactly its higher marker. For example,
        // h(onLabelMeasured) returning true adds 67108864, which makes (dirty and 0xe000000) equal
        // it.
        var rememberedValue = composer.O()
        // The inputs are onLabelMeasured, labelProgress and paddingValues only. When just the
        // child lambdas change, the value from O() is kept.
        if (invalid != 0 || rememberedValue === p1.n_2.a) {
            rememberedValue = TextFieldLayoutInfo(onLabelMeasured, labelProgress, paddingValues)
            composer.l0(rememberedValue)
        }
        val measurePolicy = rememberedValue as TextFieldLayoutInfo
        composer.q(false)
        // The direction decides which side is start and which is end for the padding below.
        val layoutDirection = composer.j(z1_2.n) as b4.m
        val currentCompositeKeyHash = java.lang.Long.hashCode(composer.T)
        val currentComposition = composer.l()
        val materializedModifier = c2.a_2.c(modifier, composer)
        val nodeFactory = b3.k_2.b
        // The parent node sequence runs here: k(nodeFactory) when S is true, o0() otherwise. Then
        // the policy, composition map and modifier go to their setters, and the key hash goes to
        // its setter when S is true or O() differs from it. Each child box below repeats this
        // sequence with its own policy and modifier.
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = b3.k_2.g
        p1.b_2.y(measurePolicy, composer, setMeasurePolicy)
        val setCompositionLocalMap = b3.k_2.f
        p1.b_2.y(currentComposition, composer, setCompositionLocalMap)
        val setCompositeKeyHash = b3.k_2.j
        if (composer.S || composer.O() != currentCompositeKeyHash) {
            tg.b_2.t(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = b3.k_2.d
        p1.b_2.y(materializedModifier, composer, setModifier)

        // prefix is invoked straight in the parent with no box of its own. Its slot is shifted
        // down to bits 1 to 3, so the higher marker 536870912 shr 27 gives 4.
        prefix.invoke(composer, dirty shr 27 and 0xe)
        composer.a0(995638870)
        val modifierCompanion = c2.t_2.a
        // The leading box is tagged "Leading" and gets iconModifier. Its content receives its slot
        // shifted down, so 16384 shr 12 gives 4.
        if (leading != null) {
            val leadingModifier = androidx.compose.ui.layout.a_2.c(modifierCompanion, "Leading")
                .then(TextFieldDefaults.iconModifier)
            val boxMeasurePolicy = g0.o_2.d(alignment, false)
            val compositeKeyHash = java.lang.Long.hashCode(composer.T)
            val compositionLocalMap = composer.l()
            val applyNodeForCreate = c2.a_2.c(leadingModifier, composer)
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            p1.b_2.y(boxMeasurePolicy, composer, setMeasurePolicy)
            p1.b_2.y(compositionLocalMap, composer, setCompositionLocalMap)
            if (composer.S || composer.O() != compositeKeyHash) {
                tg.b_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            p1.b_2.y(applyNodeForCreate, composer, setModifier)
            a0.b0_2.s(dirty shr 12 and 0xe, leading, composer, true)
        }
        composer.q(false)

        composer.a0(995647993)
        // The trailing box mirrors the leading one. Here 131072 shr 15 gives 4.
        if (trailing != null) {
            val trailingModifier = androidx.compose.ui.layout.a_2.c(modifierCompanion, "Trailing")
                .then(TextFieldDefaults.iconModifier)
            val boxMeasurePolicy = g0.o_2.d(alignment, false)
            val compositeKeyHash = java.lang.Long.hashCode(composer.T)
            val compositionLocalMap = composer.l()
            val applyNodeForCreate = c2.a_2.c(trailingModifier, composer)
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            p1.b_2.y(boxMeasurePolicy, composer, setMeasurePolicy)
            p1.b_2.y(compositionLocalMap, composer, setCompositionLocalMap)
            if (composer.S || composer.O() != compositeKeyHash) {
                tg.b_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            p1.b_2.y(applyNodeForCreate, composer, setModifier)
            a0.b0_2.s(dirty shr 15 and 0xe, trailing, composer, true)
        }
        composer.q(false)

        // Icons already carry their own padding, so the field padding shrinks next to them.
        var startPadding = androidx.compose.foundation.layout.a_2.f(paddingValues, layoutDirection)
        var endPadding = androidx.compose.foundation.layout.a_2.e(paddingValues, layoutDirection)
        // Example: a start value of 16 with smallSpacing 4 becomes 12, while a start of 3 would go
        // negative and is clamped to 0. Without a leading icon the full start value stays.
        if (leading != null) {
            startPadding -= TextFieldDefaults.smallSpacing
            if (startPadding < 0f) {
                startPadding = 0f
            }
        }
        if (trailing != null) {
            endPadding -= TextFieldDefaults.smallSpacing
            if (endPadding < 0f) {
                endPadding = 0f
            }
        }
        // Only start and end are applied, with top and bottom set to 0. This padding reaches just
        // the label and the text field.
        val horizontalPadding = androidx.compose.foundation.layout.a_2.p(
            modifierCompanion, startPadding, 0.0f, endPadding, 0.0f, 10)

        composer.a0(995680186)
        // The label gets its modifier, tagged "Hint", as an argument instead of a wrapping box.
        // Its slot marker 256 shr 3 is 32, which stays within 0x70.
        if (label != null) {
            label.invoke(
                androidx.compose.ui.layout.a_2.c(modifierCompanion, "Hint").then(horizontalPadding),
                composer,
                dirty shr 3 and 0x70)
        }
        composer.q(false)

        // The text field box is always created, tagged "TextField" and built with topStart and
        // true. Its marker 32 shr 3 gives 4.
        val textFieldModifier = androidx.compose.ui.layout.a_2.c(modifierCompanion, "TextField")
            .then(horizontalPadding)
        val topStart = c2.e_2.a
        val textFieldMeasurePolicy = g0.o_2.d(topStart, true)
        val textFieldKeyHash = java.lang.Long.hashCode(composer.T)
        val textFieldComposition = composer.l()
        val textFieldNodeModifier = c2.a_2.c(textFieldModifier, composer)
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        p1.b_2.y(textFieldMeasurePolicy, composer, setMeasurePolicy)
        p1.b_2.y(textFieldComposition, composer, setCompositionLocalMap)
        if (composer.S || composer.O() != textFieldKeyHash) {
            tg.b_2.t(textFieldKeyHash, composer, textFieldKeyHash, setCompositeKeyHash)
        }
        p1.b_2.y(textFieldNodeModifier, composer, setModifier)
        textField.invoke(composer, dirty shr 3 and 0xe)
        composer.q(true)

        composer.a0(995690607)
        // The placeholder box carries the tag "Label" as it stands. Its marker 2048 shr 9 gives 4.
        if (placeholder != null) {
            val placeholderModifier = androidx.compose.ui.layout.a_2.c(modifierCompanion, "Label")
            val boxMeasurePolicy = g0.o_2.d(topStart, false)
            val compositeKeyHash = java.lang.Long.hashCode(composer.T)
            val compositionLocalMap = composer.l()
            val applyNodeForCreate = c2.a_2.c(placeholderModifier, composer)
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            p1.b_2.y(boxMeasurePolicy, composer, setMeasurePolicy)
            p1.b_2.y(compositionLocalMap, composer, setCompositionLocalMap)
            if (composer.S || composer.O() != compositeKeyHash) {
                tg.b_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            p1.b_2.y(applyNodeForCreate, composer, setModifier)
            a0.b0_2.s(dirty shr 9 and 0xe, placeholder, composer, true)
        }
        composer.q(false)

        composer.a0(995694563)
        // The supporting box is tagged "Supporting" and padded by supportingPadding(). Its flags
        // come from extraDirty's low slot.
        if (supporting != null) {
            val supportingModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.ui.layout.a_2.c(modifierCompanion, "Supporting"),
                TextFieldStyles.supportingPadding())
            val boxMeasurePolicy = g0.o_2.d(topStart, false)
            val compositeKeyHash = java.lang.Long.hashCode(composer.T)
            val compositionLocalMap = composer.l()
            val applyNodeForCreate = c2.a_2.c(supportingModifier, composer)
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            p1.b_2.y(boxMeasurePolicy, composer, setMeasurePolicy)
            p1.b_2.y(compositionLocalMap, composer, setCompositionLocalMap)
            if (composer.S || composer.O() != compositeKeyHash) {
                tg.b_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            p1.b_2.y(applyNodeForCreate, composer, setModifier)
            a0.b0_2.s(extraDirty and 0xe, supporting, composer, true)
        }
        composer.q(false)

        composer.q(true)
    }

    // Like the body function, this stores TextFieldLayoutUpdate in d with the same arguments and
    // flags, or stops when u() returns null.
    val updateScope = composer.u() ?: return

    updateScope.d = TextFieldLayoutUpdate(
        modifier,
        textField,
        label,
        placeholder,
        leading,
        trailing,
        labelProgress,
        onLabelMeasured,
        prefix,
        supporting,
        paddingValues,
        dragImageOffset
    )
}

/**
 * Worked example: textField 20, placeholder 18, label 16, b() 8, a() 8, density 2. That gives
 * content 20, top 16 and content plus bottom 36. max(16, 8) + 36 is 52, which beats leading 24.
 * Adding supporting 10 gives 62, and the result is that or b4.a_2.i(constraints), whichever is
 * larger. labelHeight is halved in float before the total is rounded.
 */
fun intrinsicWidth(
    leadingHeight: Int,
    trailingHeight: Int,
    textFieldHeight: Int,
    labelHeight: Int,
    placeholderHeight: Int,
    supportingHeight: Int,
    constraints: Long,
    density: Float,
    paddingValues: j1_2
): Int {
    val contentHeight = Math.max(textFieldHeight, placeholderHeight)
    val topPadding = paddingValues.b() * density
    val contentWithBottomPadding = contentHeight + paddingValues.a() * density
    val totalHeight = Math.max(topPadding, labelHeight / 2.0f) + contentWithBottomPadding

    return Math.max(
        b4.a_2.i(constraints),
        Math.max(leadingHeight, Math.max(trailingHeight, totalHeight.roundToInt())) + supportingHeight
    )
}

/**
 * The padding always uses Ltr. When labelInline is true the label joins the middle row and
 * labelWithPadding stays 0. Worked example: textField 100, placeholder 80, label 60 not inline,
 * icons 24 each gives middle 148. With c() and d() both 16 at density 2, labelWithPadding is 64 +
 * 60 = 124, so the result is 148 unless b4.a_2.j(constraints) is larger.
 */
fun intrinsicHeight(
    leadingWidth: Int,
    trailingWidth: Int,
    textFieldWidth: Int,
    labelWidth: Int,
    placeholderWidth: Int,
    labelInline: Boolean,
    constraints: Long,
    density: Float,
    paddingValues: j1_2
): Int {
    var labelWithPadding = 0
    val middleWidth = Math.max(textFieldWidth, Math.max(if (labelInline) labelWidth else 0, placeholderWidth)) +
        leadingWidth + trailingWidth

    if (!labelInline) {
        val layoutDirection = b4.m.Ltr
        val leftPadding = paddingValues.c(layoutDirection)
        labelWithPadding = ((paddingValues.d(layoutDirection) + leftPadding) * density).roundToInt() + labelWidth
    }

    return Math.max(middleWidth, Math.max(labelWithPadding, b4.a_2.j(constraints)))
}
