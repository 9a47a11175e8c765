/*
 * Re-invokable call that runs animateState on the captured TextFieldAnimator with its FieldState,
 * two long offsets, BrushHolder, enabled flag and ComposableLambda. The changed flags come from a
 * fixed constant, so only the composer varies between calls.
 */
package app.textfield;

import app.background.BrushHolder;
import app.core2.ComposeHelpers;
import app.core2.Composer;
import kotlin.jvm.functions.Function2;
import lambda.ComposableLambda;
import kotlin.Unit;

public final class ContentLambda7 implements Function2 {
    public final TextFieldAnimator owner;
    public final FieldState kind;
    public final long startOffset;
    public final long endOffset;
    public final BrushHolder shape;
    public final boolean enabled;
    public final ComposableLambda colors;

    /**
     * Of the constructor parameters, only the first seven are kept in fields.
     */
    public ContentLambda7(TextFieldAnimator textFieldAnimator, FieldState fieldState, long j, long j2, BrushHolder brushHolder, boolean z, ComposableLambda composableLambda, int i) {
        this.owner = textFieldAnimator;
        this.kind = fieldState;
        this.startOffset = j;
        this.endOffset = j2;
        this.shape = brushHolder;
        this.enabled = z;
        this.colors = composableLambda;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A constant is converted for the changed flags, so every call passes the same value.
        int updateChangedFlags = ComposeHelpers.updateChangedFlags(1769473);
        this.owner.animateState(this.kind, this.startOffset, this.endOffset, this.shape, this.enabled, this.colors, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
