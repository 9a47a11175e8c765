/*
 * Renders either a text or an icon for one AdType, chosen by kind. Kind 0 passes iconType.label to
 * r9.d. Any other kind maps the enum's ordinal to one of three drawables and shows it through
 * y3_2.a. Both branches first test the incoming integer's low bits with R and call U instead of
 * drawing when that test fails.
 */
package app.ui;

import app.model.AdType;

import com.dallavex.calendar2020.R;

import app.event.ui.r9;
import app.event.ui.y3_2;

public final class EventIconContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final AdType iconType;

    public EventIconContent(AdType iconType, int kind) {
        this.kind = kind;
        this.iconType = iconType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                p1.o_2 composer = (p1.o_2) obj;
                int intValue = (Integer) obj2;
                // For intValue 2, changed is false and skipFlag is 0. For 1 or 3, changed is true
                // and skipFlag is 1.
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                p1.s_2 composerImpl = (p1.s_2) composer;
                if (composerImpl.R(skipFlag, changed)) {
                    r9.d(this.iconType.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.U();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                p1.o_2 composer = (p1.o_2) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                p1.s_2 composerImpl = (p1.s_2) composer;
                if (composerImpl.R(skipFlag, changed)) {
                    // The mapping rests on AdType declaration order: ordinal 0 shows the
                    // edit-calendar drawable, 1 the cake and 2 the celebration. Reordering the
                    // enum constants swaps icons without any compile error.
                    int ordinal = this.iconType.ordinal();
                    c2.t_2 modifier = c2.t_2.a;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any ordinal above 2 reaches this throw, so adding a constant to
                                // AdType needs a new branch here.
                                throw ja.a_2.c(composerImpl, 419847520, false);
                            }
                            // Each branch opens with its own a0 key and closes with q(false). All
                            // three use the same modifier value 12 and the same trailing ints, 432
                            // and 8.
                            composerImpl.a0(130413952);
                            c2.w_2 iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, 12);
                            y3_2.a(f7.y_2.L(R.drawable.baseline_celebration_24, 6, composerImpl), null, iconModifier, 0L, composerImpl, 432, 8);
                            composerImpl.q(false);
                        } else {
                            composerImpl.a0(130721255);
                            c2.w_2 iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, 12);
                            y3_2.a(f7.y_2.L(R.drawable.baseline_cake_24, 6, composerImpl), null, iconModifier, 0L, composerImpl, 432, 8);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.a0(131018142);
                        c2.w_2 iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, 12);
                        y3_2.a(f7.y_2.L(R.drawable.baseline_edit_calendar_24, 6, composerImpl), null, iconModifier, 0L, composerImpl, 432, 8);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.U();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
