/*
 * Whatever the index, invoke passes the stored note to the callback, then sets the state to false
 * and returns Unit. If the callback throws, the state is left unchanged.
 */
package app.events.ui;

import app.model.DayNote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core2.a1_2;

public final class DismissAction implements Function0 {
    public final int index;
    public final Function1 target;
    public final DayNote item;
    public final a1_2 state;

    public DismissAction(int i, DayNote note, a1_2 state, Function1 fn) {
        index = i;
        target = fn;
        item = note;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                // The callback runs before the reset, so any read of the state inside the callback
                // sees its earlier value.
                target.invoke(item);
                Boolean bool = Boolean.FALSE;
                state.setValue(bool);
                break;
            }
            default: {
                target.invoke(item);
                Boolean bool = Boolean.FALSE;
                state.setValue(bool);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
