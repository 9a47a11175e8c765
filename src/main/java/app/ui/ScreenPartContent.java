/*
 * Picks one of three composable calls by kind, and all three are fed the same stored int. Kind 0
 * passes value as data to showDayOffsetBadge. Kind 1 shows ThemeComponents.Content behind the R
 * skip check. Any other kind calls r8_2.a with value, low bit set, as its flags word.
 */
package app.ui;

import app.screenshot.ThemeComponents;

import app.event.ui.r8_2;

public final class ScreenPartContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int value;

    public ScreenPartContent(int value, int ignored) {
        this.kind = 0;
        this.value = value;
    }

    public ScreenPartContent(int value, int kind, byte marker) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        p1.o_2 composer = (p1.o_2) obj;
        Integer integer = (Integer) obj2;
        switch (kind) {
            case 0: {
                integer.getClass();
                int updateChangedFlags = p1.b_2.B(1);
                // In this call, the flags argument comes before the composer.
                CalendarComposables.showDayOffsetBadge(this.value, updateChangedFlags, composer);
                break;
            }
            case 1: {
                int intValue = integer;
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                p1.s_2 composerImpl = (p1.s_2) composer;
                if (composerImpl.R(skipFlag, changed)) {
                    ThemeComponents.Content(null, composerImpl, this.value, 0);
                } else {
                    composerImpl.U();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                integer.getClass();
                // Here value is not data but a flag word, so a value of 4 is passed as B(5).
                r8_2.a(composer, p1.b_2.B(this.value | 1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
