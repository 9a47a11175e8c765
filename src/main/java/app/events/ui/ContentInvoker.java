package app.events.ui;

import c2.w_2;

import ll.a0_2;

public final class ContentInvoker implements zl.e_2 {
    public final w_2 modifier;
    public final ComposableOwner colors;
    public final boolean enabled;
    public final boolean selected;
    public final zl.a_2 leading;
    public final zl.a_2 trailing;
    public final zl.a_2 label;
    public final zl.c_2 onChange;
    public final zl.c_2 onDismiss;
    public final zl.a_2 icon;
    public final int flags;

    public ContentInvoker(w_2 modifier, ComposableOwner colors, boolean enabled, boolean selected, zl.a_2 leading, zl.a_2 trailing, zl.a_2 label, zl.c_2 onChange, zl.c_2 onDismiss, zl.a_2 icon, int flags) {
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
        // Forces the lowest bit of flags on before passing it, for example 6 becomes 7 and 7 stays
        // 7.
        int changed = p1.b_2.B(flags | 1);
        MyEventScreenKt.MyEventScreen(modifier, colors, enabled, selected, leading, trailing, label, onChange, onDismiss, icon, target, changed);
        return a0_2.a;
    }
}
