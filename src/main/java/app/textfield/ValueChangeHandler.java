/*
 * Function1 with two modes chosen by the constructor, sharing one scale factor and one target
 * object. Mode 0 takes an OffsetValue, multiplies both packed float components by the scale and
 * writes the result into a MutableState only when it differs from the current value. Mode 1 takes
 * a frame time in a Long and drives an AnimatableRegistry. On the first frame it records the start
 * time; elapsed time is then divided by the scale, rounded, and pushed into the registry. Each
 * cast in invoke expects the argument type matching the constructor used.
 */
package app.textfield;

import animation.AnimatableRegistry;
import app.core2.AnimatableFloat;
import app.core2.MutableState;
import app.core2.MutableStateHolder;
import kotlin.jvm.functions.Function1;
import geometry.OffsetValue;
import kotlin.Unit;
import math.MathUtils;

public final class ValueChangeHandler implements Function1 {
    public final int kind;
    public final float scale;
    public final Object target;

    public ValueChangeHandler(MutableState mutableState, float f) {
        this.kind = 0;
        this.scale = f;
        this.target = mutableState;
    }

    public ValueChangeHandler(AnimatableRegistry animatableRegistry, float f) {
        this.kind = 1;
        this.target = animatableRegistry;
        this.scale = f;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // i starts at 0 and mode 1 sets it to 1 only when the scale is zero. It then becomes the
        // boolean passed to updateValue.
        int i = 0;
        int i2 = this.kind;
        float f = this.scale;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                MutableState mutableState = (MutableState) obj2;
                OffsetValue offsetValue = (OffsetValue) obj;
                // The high 32 bits of the packed long hold the x float and the low 32 bits hold y.
                // With scale 0.5, a packed (2.0, 3.0) yields (1.0, 1.5).
                float intBitsToFloat = Float.intBitsToFloat((int) (offsetValue.packed >> 32)) * f;
                float intBitsToFloat2 = f * Float.intBitsToFloat((int) (offsetValue.packed & 4294967295L));
                // Writing only when either component differs avoids setting the state to an equal
                // value. Because != is used, a NaN component always counts as changed.
                if (Float.intBitsToFloat((int) (((OffsetValue) mutableState.getValue()).packed >> 32)) != intBitsToFloat || Float.intBitsToFloat((int) (((OffsetValue) mutableState.getValue()).packed & 4294967295L)) != intBitsToFloat2) {
                    // The y bits are masked to 32 bits before the OR so that a negative int bit
                    // pattern cannot sign-extend over the x bits in the high half.
                    long floatToRawIntBits = ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
                    mutableState.setValue(new OffsetValue(floatToRawIntBits));
                }
                return Unit.INSTANCE;
            default:
                AnimatableRegistry animatableRegistry = (AnimatableRegistry) obj2;
                long longValue = ((Long) obj).longValue();
                boolean isAnimating = animatableRegistry.isAnimating();
                AnimatableFloat animatableFloat = animatableRegistry.animation;
                // Frames are only processed while the registry reports that it is not animating;
                // otherwise the call does nothing.
                if (!isAnimating) {
                    // Long.MIN_VALUE marks an unset start time, so the first processed frame
                    // becomes time zero and flips the running state to true.
                    if (animatableFloat.getStartTime() == Long.MIN_VALUE) {
                        animatableFloat.setStartTime(longValue);
                        ((MutableStateHolder) animatableRegistry.runningState.state).setValue(Boolean.TRUE);
                    }
                    // Elapsed time is the frame time minus the recorded start. When the scale is
                    // nonzero it is divided by the scale and rounded, so start 1000, frame 1600
                    // and scale 2 give round(600 / 2) = 300. A zero scale leaves the raw 600,
                    // which avoids dividing by zero.
                    long startTime = longValue - animatableFloat.getStartTime();
                    if (f != 0.0f) {
                        startTime = MathUtils.roundToLong((double) startTime / f);
                    }
                    animatableRegistry.updateTime(startTime);
                    if (f == 0.0f) {
                        i = 1;
                    }
                    // Time is updated before the value, and the flag is true only for a zero
                    // scale.
                    animatableRegistry.updateValue(startTime, i != 0);
                }
                return Unit.INSTANCE;
        }
    }
}
