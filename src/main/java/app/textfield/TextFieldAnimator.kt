/*
 * Runs one transition keyed on a FieldState and derives four animated values from it: a label
 * progress, a placeholder opacity, a text color and a color returned by colorForState. Each value
 * maps the transition's current and target states to endpoints and hands both to u1_2.c with a
 * spec. The two colors also need a converter built from the target's color space and kept in a
 * composer slot. The four current values are passed to content, and a restart lambda holding the
 * original arguments is stored when composer.u() returns a scope.
 */
package app.textfield

import app.background.q0_2
import w6.e2_2
import y.u1_2
import y.w1_2

/**
 * Animates label progress, text color, state-dependent color and placeholder
 * opacity of a text field between its input states.
 */
object TextFieldAnimator {
    fun animateState(
        state: FieldState,
        focusedColor: Long,
        unfocusedColor: Long,
        colorForState: q0_2,
        showLabel: Boolean,
        content: x1.c_2,
        composerArg: p1.o_2,
        changed: Int
    ) {
        val colorToVector = x.c_2.f
        val zero: Int = 0
        val composer = composerArg as p1.s_2
        composer.c0(-863324094)
        // Each argument gets a three-bit group: 4 when the composer reports a change, 2 when not.
        // The groups sit at 0x7, 0x70, 0x380, 0x1c00 and 0xe000. content is not checked, so its
        // group at 0x70000 comes only from changed.
        val dirty = changed or (if (composer.d(state.ordinal)) 4 else 2) or (if (composer.e(focusedColor)) 32 else 16) or
            (if (composer.e(unfocusedColor)) 256 else 128) or (if (composer.h(colorForState)) 2048 else 1024) or
            (if (composer.g(showLabel)) 16384 else 8192)
        // The mask takes bit 0 and the middle bit of each group. Example: all five checked
        // arguments unchanged give 2+16+128+1024+8192 = 9362. Adding 65536 from changed makes
        // 74898, so U() replaces the body when D() also holds.
        if ((0x12493 and dirty) == 74898 && composer.D()) {
            composer.U()
        } else {
            val transition = u1_2.e(state, "TextFieldInputState", composer, dirty and 0xe or 0x30, 0)
            val currentState = transition.a
            val targetState = transition.d
            val floatConverter = y.d_2.j

            // Label progress: fully raised for ordinals 0 and 2, lowered for ordinal 1.
            val current = currentState.j() as FieldState
            composer.a0(-644196304)
            val currentOrdinal = current.ordinal
            // Starts at 0, so a target of ordinal 2, or of ordinal 1 while showLabel is true,
            // leaves it at 0.
            var placeholderTo = 0f
            val labelFrom: Float
            // Ordinals other than 0, 1 and 2 throw NoWhenBranchMatchedException in both the label
            // and placeholder mappings.
            if (currentOrdinal != 0) {
                if (currentOrdinal == 1) {
                    labelFrom = 0f
                } else {
                    if (currentOrdinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    labelFrom = 1f
                }
            } else {
                labelFrom = 1f
            }
            composer.q(false)
            val target = targetState.value as FieldState
            composer.a0(-644196304)
            val targetOrdinal = target.ordinal
            val labelTo: Float
            if (targetOrdinal != 0) {
                if (targetOrdinal == 1) {
                    labelTo = 0f
                } else {
                    if (targetOrdinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    labelTo = 1f
                }
            } else {
                labelTo = 1f
            }
            composer.q(false)
            composer.a0(-1221772268)
            val labelSpec = y.d_2.s(150, 0, null, 6)
            composer.q(false)
            // Animates from the current state's endpoint to the target's; for example, moving from
            // ordinal 0 to ordinal 1 runs from 1 to 0.
            val labelProgress = u1_2.c(transition, labelFrom, labelTo, labelSpec, floatConverter, composer, 196608)

            // Placeholder opacity: visible for ordinal 0, and for ordinal 1 only when no label is shown.
            val placeholderCurrent = currentState.j() as FieldState
            composer.a0(1853285807)
            val placeholderCurrentOrdinal = placeholderCurrent.ordinal
            val placeholderFrom: Float
            if (placeholderCurrentOrdinal != 0) {
                if (placeholderCurrentOrdinal != 1) {
                    if (placeholderCurrentOrdinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    placeholderFrom = 0f
                } else if (!showLabel) {
                    placeholderFrom = 1f
                } else {
                    placeholderFrom = 0f
                }
            } else {
                placeholderFrom = 1f
            }
            composer.q(false)
            val placeholderTarget = targetState.value as FieldState
            composer.a0(1853285807)
            val placeholderTargetOrdinal = placeholderTarget.ordinal
            if (placeholderTargetOrdinal != 0) {
                if (placeholderTargetOrdinal != 1) {
                    if (placeholderTargetOrdinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                } else if (!showLabel) {
                    placeholderTo = 1f
                }
            } else {
                placeholderTo = 1f
            }
            composer.q(false)
            val segment = transition.f()
            // Unlike the other three values, this spec comes from PlaceholderOpacitySpec applied
            // to the transition's current segment.
            val placeholderOpacity = u1_2.c(
                transition,
                placeholderFrom,
                placeholderTo,
                PlaceholderOpacitySpec.INSTANCE.invoke(segment, composer, zero) as y.y_2,
                floatConverter,
                composer,
                196608
            )

            // Text color: focused color for ordinal 0, unfocused color otherwise.
            val colorTarget = targetState.value as FieldState
            composer.a0(-2008176304)
            val targetColor = if (colorTarget.ordinal == 0) focusedColor else unfocusedColor
            composer.q(false)
            val targetColorSpace = j2.v_2.f(targetColor)
            val targetSpaceChanged = composer.f(targetColorSpace)
            var cachedTextConverter = composer.O()
            val empty = p1.n_2.a
            // The converter is rebuilt and stored only when f reports that the target's color
            // space changed, or when the slot read by O() still holds p1.n_2.a.
            if (targetSpaceChanged || cachedTextConverter === empty) {
                val vectorToColor = e2_2(targetColorSpace, 4)
                cachedTextConverter = w1_2(colorToVector, vectorToColor)
                composer.l0(cachedTextConverter)
            }
            val textColorConverter = cachedTextConverter as w1_2
            val colorCurrent = currentState.j() as FieldState
            composer.a0(-2008176304)
            val fromColor = if (colorCurrent.ordinal == 0) focusedColor else unfocusedColor
            composer.q(false)
            // The from and to colors come from the current and target states: ordinal 0 picks
            // focusedColor, and every other ordinal picks unfocusedColor.
            val fromColorValue = j2.v_2(fromColor)
            val colorTargetAgain = targetState.value as FieldState
            composer.a0(-2008176304)
            val toColor = if (colorTargetAgain.ordinal == 0) focusedColor else unfocusedColor
            composer.q(false)
            val toColorValue = j2.v_2(toColor)
            composer.a0(1038321563)
            val textColorSpec = y.d_2.s(150, 0, null, 6)
            composer.q(false)
            val textColor = u1_2.c(transition, fromColorValue, toColorValue, textColorSpec, textColorConverter, composer, 196608)

            // Color supplied per state by the caller.
            val colorDirty = dirty and 0x1c00 or 0x180
            // The expression shr 6 and 0x70 keeps only colorForState's group, moved to 0x70; the
            // 0x180 bits fall outside the mask.
            val stateColorSpace = j2.v_2.f((colorForState.invoke(targetState.value, composer, colorDirty shr 6 and 0x70) as j2.v_2).a)
            val stateSpaceChanged = composer.f(stateColorSpace)
            var cachedStateConverter = composer.O()
            if (stateSpaceChanged || cachedStateConverter === empty) {
                val vectorToColor = e2_2(stateColorSpace, 4)
                cachedStateConverter = w1_2(colorToVector, vectorToColor)
                composer.l0(cachedStateConverter)
            }
            val stateColorConverter = cachedStateConverter as w1_2
            val currentValue = currentState.j()
            // This reduces to the same 0x70 group. Example: group 0x400 gives colorDirty 0x580.
            // Then 0x580 shl 3 and 0xe000 is 0x2000, or 0xc00 gives 0x2c00, shr 9 gives 0x16, and
            // and 0x70 gives 0x10.
            val stateDirty = (colorDirty shl 3 and 0xe000 or 0xc00) shr 9 and 0x70
            // colorForState is called three times per pass: once for the target's color space,
            // then once each for the from and to endpoints.
            val fromStateColor = colorForState.invoke(currentValue, composer, stateDirty)
            val toStateColor = colorForState.invoke(targetState.value, composer, stateDirty)
            composer.a0(-448840432)
            val stateColorSpec = y.d_2.s(150, 0, null, 6)
            composer.q(false)
            val stateColor = u1_2.c(transition, fromStateColor, toStateColor, stateColorSpec, stateColorConverter, composer, 196608)

            val labelValue = (labelProgress.j.value as Number).toFloat()
            val textColorValue = (textColor.j.value as j2.v_2).a
            val textColorArg = j2.v_2(textColorValue)
            val stateColorValue = (stateColor.j.value as j2.v_2).a
            content.invoke(
                labelValue,
                textColorArg,
                j2.v_2(stateColorValue),
                (placeholderOpacity.j.value as Number).toFloat(),
                composer,
                24576
            )
        }
        val scope = composer.u()
        if (scope != null) {
            // Runs after either branch and stores the original changed, not dirty, along with the
            // other arguments.
            scope.d = AnimateStateRestartLambda(this, state, focusedColor, unfocusedColor, colorForState, showLabel, content, changed)
        }
    }
}
