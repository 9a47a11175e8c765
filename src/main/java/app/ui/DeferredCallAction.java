/*
 * Defers one icon-drawing call until the composer invokes it. Kind 0 calls
 * CalendarComposables.TintedIcon with an AppIcon, kind 1 calls y3_2.b with a p2.f_2, and any other
 * kind calls y3_2.a with an o2.b_2. source holds whichever of these the kind needs and is cast
 * back in invoke.
 */
package app.ui;

import app.icons.AppIcon;

import app.event.ui.y3_2;

public final class DeferredCallAction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final c2.w_2 context;
    public final long timeMillis;
    public final Object source;
    public final String label;
    public final int flags;
    public final int mode;

    public DeferredCallAction(c2.w_2 context, long timeMillis, AppIcon icon, String label, int flags, int mode) {
        this.kind = 0;
        this.context = context;
        this.timeMillis = timeMillis;
        this.source = icon;
        this.label = label;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                AppIcon icon = (AppIcon) source;
                p1.o_2 composer = (p1.o_2) composerArg;
                // changedArg is ignored and the value comes from p1.b_2.B(flags | 1), so the low
                // bit is always set. For example, flags 6 becomes B(7), and flags 7 stays B(7).
                int changed = p1.b_2.B(flags | 1);
                CalendarComposables.TintedIcon(context, timeMillis, icon, label, composer, changed, mode);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                p2.f_2 vector = (p2.f_2) source;
                p1.o_2 composer = (p1.o_2) composerArg;
                int changed = p1.b_2.B(flags | 1);
                // The y3_2 calls take source and label first and context and time after, unlike
                // TintedIcon, which takes context and time first.
                y3_2.b(vector, label, context, timeMillis, composer, changed, mode);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                o2.b_2 painter = (o2.b_2) source;
                p1.o_2 composer = (p1.o_2) composerArg;
                int changed = p1.b_2.B(flags | 1);
                y3_2.a(painter, label, context, timeMillis, composer, changed, mode);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor, the only source of kinds other than 0. Its parameter order (icon, name,
     * modifier, time) differs from the kind 0 constructor's.
     */
    public DeferredCallAction(Object icon, String name, c2.w_2 modifier, long time, int flags, int mode, int kind) {
        this.kind = kind;
        this.source = icon;
        this.label = name;
        this.context = modifier;
        this.timeMillis = time;
        this.flags = flags;
        this.mode = mode;
    }
}
