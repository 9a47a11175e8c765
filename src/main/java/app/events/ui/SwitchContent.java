/*
 * A two-argument function called with a composer and a packed int. Both variants decode the int
 * the same way and act only when impl.R returns true, otherwise calling impl.U. When acting, they
 * pass IconResolver.editIcon() with the text "Edit" to y3_2.b, then call p_2.a with the toggle
 * value, a ToggleStateAction and content built around MenuItemContent. Variant 0 puts the p_2.a
 * call behind the toggle state, while variant 1 always makes it. Each variant hands its own
 * variant number to MenuItemContent.
 */
package app.events.ui;

import app.model.DayNote;
import app.notify.IconResolver;
import app.ui.ToggleStateAction;

import app.event.ui.p_2;
import app.event.ui.y3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.core2.a1_2;
import app.core2.s_2;

public final class SwitchContent implements Function2 {
    public final int variant;
    public final a1_2 state;
    public final Function1 callback;
    public final DayNote note;

    public SwitchContent(int variant, DayNote note, a1_2 state, Function1 callback) {
        this.variant = variant;
        this.state = state;
        this.callback = callback;
        this.note = note;
    }

    @Override
    public final Object invoke(Object composer, Object rawIntSlot) {
        switch (variant) {
            case 0: {
                p1.o_2 target = (p1.o_2) composer;
                int tag = (Integer) rawIntSlot;
                // Worked cases: tag 2 gives changed false and forced 0, tag 3 gives changed true
                // and forced 1, and tag 0 gives changed true and forced 0; both values go to
                // impl.R.
                boolean changed = (tag & 3) != 2;
                int forced = tag & 1;
                s_2 impl = (s_2) target;
                if (impl.R(forced, changed)) {
                    y3_2.b(IconResolver.editIcon(), "Edit", null, 0L, impl, 48, 12);
                    a1_2 toggle = state;
                    // The menu is only composed while the toggle state is on.
                    if ((Boolean) toggle.getValue()) {
                        // Each branch passes a different constant to a0, and the q(false) below
                        // runs after whichever branch was taken.
                        impl.a0(-1696084996);
                        // The value is read a second time here, after the check above has just
                        // seen it true.
                        boolean on = (Boolean) toggle.getValue();
                        Object slot = impl.O();
                        // A ToggleStateAction (kind 20 closes the menu) is created and passed to l0
                        // only when O returns p1.n_2.a; otherwise the object O returned is reused.
                        if (slot == p1.n_2.a) {
                            slot = new ToggleStateAction(toggle, 20);
                            impl.l0(slot);
                        }
                        // The content function wraps MenuItemContent with variant 0 and shares
                        // this function's note, toggle and callback.
                        p_2.a(on, (Function0) slot, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                            x1.d_2.e(1302967894, new MenuItemContent(0, note, toggle, callback), impl),
                            impl, 48, 2044);
                    } else {
                        impl.a0(-1713890900);
                    }
                    impl.q(false);
                } else {
                    impl.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                p1.o_2 target = (p1.o_2) composer;
                int tag = (Integer) rawIntSlot;
                boolean changed = (tag & 3) != 2;
                int forced = tag & 1;
                s_2 impl = (s_2) target;
                if (impl.R(forced, changed)) {
                    y3_2.b(IconResolver.editIcon(), "Edit", null, 0L, impl, 48, 12);
                    a1_2 toggle = state;
                    // Unlike variant 0, there is no check on the state and no a0 or q call; the
                    // current value, true or false, goes straight to p_2.a.
                    boolean on = (Boolean) toggle.getValue();
                    Object slot = impl.O();
                    // The same reuse rule applies as in variant 0, but with kind 16 (a toggle, which
                    // closes the open menu).
                    if (slot == p1.n_2.a) {
                        slot = new ToggleStateAction(toggle, 16);
                        impl.l0(slot);
                    }
                    p_2.a(on, (Function0) slot, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                        x1.d_2.e(75396356, new MenuItemContent(1, note, toggle, callback), impl),
                        impl, 48, 2044);
                } else {
                    impl.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
