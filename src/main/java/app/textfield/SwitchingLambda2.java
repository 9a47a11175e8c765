/*
 * Function2 whose kind field picks one of two composable bodies over a stored long and a content
 * slot. Kind 0 provides a value derived from the long and ColorDefaults.colors as a local around
 * the content. Any other kind draws the content through BackgroundRenderer.draw. Each branch first
 * checks the changed value and skips the current group when it may.
 */
package app.textfield;

import app.core2.ColorScheme;
import app.core2.ComposeHelpers;
import app.core2.Composer;
import app.core2.ComposerImpl;
import app.dispatch.ColorUtils;
import app.event.ui.ColorDefaults;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import render.BackgroundRenderer;

public final class SwitchingLambda2 implements Function2 {
    public final int kind;
    public final long value;
    public final Function2 content;

    public SwitchingLambda2(long j, Function2 function2, int i) {
        this.kind = i;
        this.value = j;
        this.content = function2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function2 function2 = this.content;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Provides only when the low two bits are not 2 or the composer is not skipping. A
                // changed value of 2 together with a skipping composer skips the group.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).isSkipping()) {
                    ColorScheme colors = ColorDefaults.colors;
                    // ColorUtils.withColor combines the stored long with the shared
                    // ColorDefaults.colors scheme, and that result is what the content sees.
                    ComposeHelpers.provideLocal(ColorUtils.withColor(this.value, colors), function2, composer, 8);
                    break;
                } else {
                    ((ComposerImpl) composer).skipCurrentGroup();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // changed is true unless the low two bits equal 2. For example, 2 gives false and
                // 3 gives true, and intValue & 1 supplies the second input to shouldSkip.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // Draws when the composer reports the group must run, otherwise skips it.
                if (composerImpl.shouldSkip(intValue & 1, changed)) {
                    BackgroundRenderer.draw(this.value, function2, composerImpl, 0);
                    break;
                } else {
                    composerImpl.skipCurrentGroup();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
