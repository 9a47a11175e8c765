/*
 * Re-runs MyEventScreen with the same ten captured arguments each time it is invoked with a
 * composer and a boxed int. The int is unboxed but its value is ignored. The final argument comes
 * instead from the stored flags with bit 0 forced on, converted by p1.b_2.B.
 */
package app.events.ui;

import c2.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final w_2 modifier;
    public final ComposableOwner colors;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 leading;
    public final Function0 trailing;
    public final Function0 label;
    public final Function1 onChange;
    public final Function1 onDismiss;
    public final Function0 icon;
    public final int flags;

    public ContentInvoker(w_2 modifier, ComposableOwner colors, boolean enabled, boolean selected, Function0 leading, Function0 trailing, Function0 label, Function1 onChange, Function1 onDismiss, Function0 icon, int flags) {
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.leading = leading;
        this.trailing = trailing;
        this.label = label;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.icon = icon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object rawIntSlot) {
        p1.o_2 target = (p1.o_2) composer;
        ((Integer) rawIntSlot).intValue();
        // For example, stored flags 6 become 7 before conversion, while flags that already have
        // bit 0 set pass through unchanged.
        int changed = p1.b_2.B(flags | 1);
        MyEventScreenKt.MyEventScreen(modifier, colors, enabled, selected, leading, trailing, label, onChange, onDismiss, icon, target, changed);
        return Unit.INSTANCE;
    }
}
