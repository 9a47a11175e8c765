/*
 * Stores a kind plus three objects and two ints. When called, it forwards them, with the first
 * argument cast to p1.o_2, to one of six composables: the calendar top bar, the la_2.k notes view,
 * a gradient icon, z_2.d, the restart dialog or the memory delete button. Three typed constructors
 * fix kind to 1, 3 or 4 and place their values in first, second and third to suit those branches;
 * the general one takes kind last. In four branches flags goes through p1.b_2.B with bit 0 set and
 * changed passes as is, while branches 1 and 3 handle the ints differently.
 */
package app.calendar.ui2;

import app.alarm.VowComposablesKt;
import app.internal.GradientColors;
import app.model.DayNote;
import app.notify.IconResolver;
import app.ui3.NoteScreens;

import c2.w_2;

import app.event.ui.la_2;
import app.event.ui.na;
import app.event.ui.u9_2;

import k0.d0_2;
import k0.z_2;

import kotlin.Unit;

public final class MultiLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final int flags;
    public final Object second;
    public final int changed;
    public final Object third;

    /**
     * Fixes kind to 1 for the notes branch, with notes in second and callbacks in third.
     */
    public MultiLambda(w_2 modifier, int flags, na notes, int changed, u9_2 callbacks, int unused) {
        this.kind = 1;
        this.first = modifier;
        this.flags = flags;
        this.second = notes;
        this.changed = changed;
        this.third = callbacks;
    }

    public MultiLambda(Object day, int flags, d0_2 text, x1.c_2 content, int changed) {
        this.kind = 3;
        this.first = day;
        this.flags = flags;
        this.second = text;
        this.third = content;
        this.changed = changed;
    }

    /**
     * Fixes kind to 4; onRestart is stored in first and fixStatus in second, the reverse of the
     * parameter order, and branch 4 reads them back the same way.
     */
    public MultiLambda(String fixStatus, kotlin.jvm.functions.Function0 onRestart, kotlin.jvm.functions.Function0 onDismiss, int flags, int changed) {
        this.kind = 4;
        this.second = fixStatus;
        this.first = onRestart;
        this.third = onDismiss;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * General constructor: kind comes last, after flags and changed.
     */
    public MultiLambda(Object obj, Object obj2, kotlin.Function function, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.third = function;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) this.first;
                String title = (String) this.second;
                kotlin.jvm.functions.Function3 actions = (kotlin.jvm.functions.Function3) this.third;
                p1.o_2 h = (p1.o_2) obj;
                ((Number) obj2).intValue();
                CalendarScreens.topBar(onBack, title, actions, h, p1.b_2.B(this.flags | 1), this.changed);
                break;
            case 1:
                w_2 modifier = (w_2) this.first;
                na notes = (na) this.second;
                u9_2 callbacks = (u9_2) this.third;
                p1.o_2 h2 = (p1.o_2) obj;
                ((Number) obj2).intValue();
                // Here B gets the constant 3079, while flags and changed go to la_2.k as plain
                // ints on either side of the notes.
                int B = p1.b_2.B(3079);
                int i = this.changed;
                la_2.k(modifier, this.flags, notes, i, callbacks, h2, B);
                break;
            case 2:
                w_2 modifier2 = (w_2) this.first;
                GradientColors gradientColors = (GradientColors) this.second;
                x1.c_2 iconComposable = (x1.c_2) this.third;
                p1.o_2 h3 = (p1.o_2) obj;
                ((Number) obj2).intValue();
                IconResolver.GradientIcon(modifier2, gradientColors, iconComposable, h3, p1.b_2.B(this.flags | 1), this.changed);
                break;
            case 3:
                d0_2 text = (d0_2) this.second;
                x1.c_2 content = (x1.c_2) this.third;
                p1.o_2 h4 = (p1.o_2) obj;
                ((Number) obj2).intValue();
                // Here the roles swap: changed goes through B with bit 0 set, for example 4
                // becomes 5, and flags passes as a plain int after the day object.
                int B2 = p1.b_2.B(this.changed | 1);
                z_2.d(this.first, this.flags, text, content, h4, B2);
                break;
            case 4:
                String fixStatus = (String) this.second;
                kotlin.jvm.functions.Function0 onRestart = (kotlin.jvm.functions.Function0) this.first;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.third;
                p1.o_2 h5 = (p1.o_2) obj;
                ((Number) obj2).intValue();
                VowComposablesKt.RestartDialog(fixStatus, onRestart, onDismiss, h5, p1.b_2.B(this.flags | 1), this.changed);
                break;
            // Any kind not listed above draws the memory delete button, so first must be a
            // modifier, second a DayNote and third a Function1.
            default:
                w_2 modifier3 = (w_2) this.first;
                DayNote memory = (DayNote) this.second;
                kotlin.jvm.functions.Function1 onDelete = (kotlin.jvm.functions.Function1) this.third;
                p1.o_2 h6 = (p1.o_2) obj;
                ((Number) obj2).intValue();
                NoteScreens.MemoryDeleteButton(modifier3, memory, onDelete, h6, p1.b_2.B(this.flags | 1), this.changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
