/*
 * Each time it is invoked, performs one fixed operation on a single state holder, chosen by kind.
 * Most kinds write a constant Boolean and return Unit. Kind 16 flips the stored Boolean, and kind
 * 25 replaces a w2_2 with a new one. Kinds 22, 23, 26 and 27 read the value and return it, or
 * something derived from it, instead of Unit.
 */
package app.ui;

import com.dallavex.calendar2020.ui.MainActivity;

import app.event.ui.d3;
import app.event.ui.w2_2;

import app.core2.a1_2;

public final class ToggleStateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Instances built over the same holder all write to that one object, so instances with
     * different kinds act on shared state.
     */
    public final a1_2 state;

    public ToggleStateAction(a1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        a1_2 mutableState = this.state;
        // Kinds 0, 6, 7, 9, 10, 11, 15 and 17 to 20 write FALSE. Kinds 1 to 5, 8, 12 to 14, 21 and
        // 28, plus the default, write TRUE.
        switch (kind) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                // A non-null Boolean must already be stored, or the cast or unboxing throws. TRUE
                // becomes FALSE and FALSE becomes TRUE, so two invokes restore the original.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                // Cases 22 and 23 write nothing; they wrap the current value, which must be a
                // Function1.
                return new i0.k_2((kotlin.jvm.functions.Function1) mutableState.getValue());
            case 23:
                return new j0.h_2((kotlin.jvm.functions.Function1) mutableState.getValue());
            case 24:
                // Stores the shared Unit.INSTANCE object itself as the value.
                mutableState.setValue(unit);
                return unit;
            case 25: {
                ((w2_2) mutableState.getValue()).getClass();
                float value = d3.a;
                mutableState.setValue(new w2_2());
                return unit;
            }
            case 26:
                // Returns the current value cast to z2.y_2 without writing anything; any other
                // type throws ClassCastException.
                return (z2.y_2) mutableState.getValue();
            case 27:
                // Invokes the stored Function0 and returns its result, writing nothing back.
                return (k0.v_2) ((kotlin.jvm.functions.Function0) mutableState.getValue()).invoke();
            case 28: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                // This ends in the same state as the default branch, with TRUE written.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            default:
                // Reached by any negative kind or any kind above 28.
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
