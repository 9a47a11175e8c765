/*
 * Captures the fifteen values of a note editor sheet plus three int flags. When called with a
 * p1.o_2, it draws the sheet through CalendarScreens.noteEditorSheet. changed gets bit 0 set
 * before p1.b_2.B, changed1 goes through B as is, and defaults passes straight, so the three ints
 * keep distinct roles even though all are plain int.
 */
package app.calendar.ui2;

import c2.w_2;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    public final w_2 modifier;
    public final String title;
    public final String subtitle;
    public final String type;
    public final LocalDate date;
    public final String description;
    public final String repeatText;
    public final String reminderText;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function1 onTypeSelected;
    public final List types;
    public final boolean enabled;
    public final List repeats;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ScreenLambda(w_2 modifier, String title, String subtitle, String type, LocalDate date, String description,
            String repeatText, String reminderText, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function1 onTypeSelected, List types,
            boolean enabled, List repeats, kotlin.jvm.functions.Function0 onDelete, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.date = date;
        this.description = description;
        this.repeatText = repeatText;
        this.reminderText = reminderText;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onTypeSelected = onTypeSelected;
        this.types = types;
        this.enabled = enabled;
        this.repeats = repeats;
        this.onDelete = onDelete;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p1.o_2 o = (p1.o_2) obj;
        ((Number) obj2).intValue();
        // For example, changed 0 becomes 1 before B while changed1 0 stays 0, so swapping the two
        // fields would move that set bit into the wrong slot.
        int B = p1.b_2.B(this.changed | 1);
        int B2 = p1.b_2.B(this.changed1);
        // Arguments follow field order, with the p1.o_2 placed after onDelete and before the three
        // ints.
        CalendarScreens.noteEditorSheet(this.modifier, this.title, this.subtitle, this.type, this.date, this.description,
                this.repeatText, this.reminderText, this.onDismiss, this.onSave, this.onTypeSelected, this.types,
                this.enabled, this.repeats, this.onDelete, o, B, B2, this.defaults);
        return Unit.INSTANCE;
    }
}
