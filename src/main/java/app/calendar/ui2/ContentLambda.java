/*
 * Holds the thirteen values of a calendar day card. When called with a composer and a changed
 * bitmask, it either composes the card inside d7_2.c or skips it. The card content is a
 * CalendarDayCard wrapped by x1.d_2.e under a fixed key, so all thirteen values reach the card in
 * capture order.
 */
package app.calendar.ui2;

import app.event.ui.d7_2;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;

import app.core2.s_2;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final String dayLabel;
    public final String lunarMonth;
    public final String lunarDay;
    public final String headerText;
    public final String eraYear;
    public final String level;
    public final kotlin.jvm.functions.Function0 onClick;
    public final List items;
    public final List events;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final LocalDate date;

    public ContentLambda(String dayLabel, String lunarMonth, String lunarDay, String headerText, String eraYear, String level,
            kotlin.jvm.functions.Function0 onClick, List items, List events, kotlin.jvm.functions.Function0 onDismiss, boolean enabled, kotlin.jvm.functions.Function1 onSelect, LocalDate date) {
        this.dayLabel = dayLabel;
        this.lunarMonth = lunarMonth;
        this.lunarDay = lunarDay;
        this.headerText = headerText;
        this.eraYear = eraYear;
        this.level = level;
        this.onClick = onClick;
        this.items = items;
        this.events = events;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.date = date;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p1.o_2 o = (p1.o_2) obj;
        int changed = (Integer) obj2;
        // shouldCompose is false only when the low two bits equal 2; for example changed 2 or 6
        // gives false, while 0, 1 or 3 gives true. Bit 0 goes to R separately.
        boolean shouldCompose = (changed & 3) != 2;
        int i = changed & 1;
        s_2 composer = (s_2) o;
        // Composes the card only when the composer says this group has to run
        if (composer.R(i, shouldCompose)) {
            // The five leading nulls and the trailing 196608 and 31 are fixed arguments to d7_2.c;
            // the composer is passed both to the wrapper and to d7_2.c itself.
            d7_2.c(null, null, null, null, null,
                    x1.d_2.e(1593345678, new CalendarDayCard(this.dayLabel, this.lunarMonth, this.lunarDay, this.headerText,
                            this.eraYear, this.level, this.onClick, this.items, this.events, this.onDismiss, this.enabled,
                            this.onSelect, this.date), composer),
                    composer, 196608, 31);
        } else {
            // When R reports no work, U is called on the composer instead of drawing the card.
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
