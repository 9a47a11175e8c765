/*
 * Wraps one of three actions as a two-argument function, chosen by which constructor builds it.
 * Mode 0 draws a filled indicator dot whose color depends on the enabled flag, mode 1 composes a
 * scroll indicator for a ScrollState, and mode 2 composes a node around a content function. Only
 * the content object and the enabled flag are kept between construction and invocation.
 */
package app.event.ui;

import kotlin.Unit;
import app.core2.ComposeHelpers;
import app.core2.Composer;
import app.drawing.DrawContext;
import app.geometry.PointOffset;
import kotlin.jvm.functions.Function2;
import app.list.ScrollState;
import app.nodes.ComposableNodeFactory;
import app.scroll.ScrollIndicators;

public final class BottomBarLambda implements Function2 {
    public final int mode;
    public final Object content;
    public final boolean enabled;

    public BottomBarLambda(ScrollState scrollState, boolean enabled, int flags) {
        this.mode = 1;
        this.content = scrollState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object par = this.content;
        boolean is_enabled = this.enabled;
        // In mode 0 the two arguments are a DrawContext and a PointOffset; in the other modes they
        // are a Composer and a boxed changed-flags Integer.
        switch (mode) {
            case 0:
                IndicatorColors colors = (IndicatorColors) par;
                DrawContext drawContext = (DrawContext) obj;
                PointOffset offset = (PointOffset) obj2;
                IndicatorDefaults defaults = IndicatorDefaults.INSTANCE;
                // The second argument is true in this call, so only the enabled state varies the
                // chosen color.
                long color = colors.color(is_enabled, true);
                float size = IndicatorDefaults.SIZE;
                // The offset's packed long is handed on as the circle center without unpacking.
                long center = offset.packed;
                // Draws a filled circle of half the indicator size at the given offset.
                DrawContext.drawCircleDefault(drawContext, color, drawContext.toPx(size) / 2.0F, center, null, 0, 120);
                return unit;
            case 1:
                ScrollState scrollState = (ScrollState) par;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The forwarded flags are always built from the constant 1, independent of the
                // incoming Integer.
                ScrollIndicators.indicator(scrollState, is_enabled, composer2, ComposeHelpers.updateChangedFlags(1));
                return unit;
            default:
                Function2 function2 = (Function2) par;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposableNodeFactory.node(is_enabled, function2, composer3, ComposeHelpers.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Mode 0 stores IndicatorColors in content; it is the only mode whose invoke draws instead of
     * composing.
     */
    public BottomBarLambda(IndicatorColors colors, boolean enabled) {
        this.mode = 0;
        this.content = colors;
        this.enabled = enabled;
    }

    public BottomBarLambda(boolean enabled, Function2 function2, int flags) {
        this.mode = 2;
        this.enabled = enabled;
        this.content = function2;
    }
}
