/*
 * One Function2 type whose kind field selects among three composable calls. All of them forward
 * the stored long, the ContentInsets and the content slot with the composer they receive. Kind 0
 * calls TextFieldImpl.surface, kind 1 calls BorderRenderer.drawBorder, and any other kind calls
 * BackgroundRenderer.drawBackground. The two constructors assign their int parameters differently,
 * so callers must pick the one that matches the kind they need.
 */
package app.textfield;

import app.core2.ComposeHelpers;
import app.core2.Composer;
import app.text.save.ContentInsets;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import render.BackgroundRenderer;
import render.BorderRenderer;

public final class SwitchingLambda1 implements Function2 {
    public final int kind;
    public final long value;
    public final ContentInsets owner;
    public final Function2 content;
    public final int flags;

    /**
     * Always produces kind 0 and stores the fifth argument, i2, as flags; i is not kept.
     */
    public SwitchingLambda1(long j, ContentInsets contentInsets, Function2 function2, int i, int i2) {
        this.kind = 0;
        this.value = j;
        this.owner = contentInsets;
        this.content = function2;
        this.flags = i2;
    }

    /**
     * The extra byte only tells the two constructors apart. Here i2 selects the kind and i becomes
     * flags, the reverse of the other constructor.
     */
    public SwitchingLambda1(long j, ContentInsets contentInsets, Function2 function2, int i, int i2, byte b) {
        this.kind = i2;
        this.value = j;
        this.owner = contentInsets;
        this.content = function2;
        this.flags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For surface, the changed flags are the constant 1 converted, and the stored
                // flags go separately as the final argument.
                int updateChangedFlags = ComposeHelpers.updateChangedFlags(1);
                TextFieldImpl.surface(this.value, this.owner, this.content, composer, updateChangedFlags, this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The border and background branches instead convert the stored flags with bit 0
                // forced, so stored 6 becomes 7.
                int updateChangedFlags2 = ComposeHelpers.updateChangedFlags(this.flags | 1);
                BorderRenderer.drawBorder(this.value, this.owner, this.content, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 falls through to the background call, not only kind 2.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = ComposeHelpers.updateChangedFlags(this.flags | 1);
                BackgroundRenderer.drawBackground(this.value, this.owner, this.content, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
