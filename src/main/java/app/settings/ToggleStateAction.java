/*
 * Runs a callback after updating a boolean state: mode 0 forces it to false, and any other mode
 * inverts it.
 */
package app.settings;

import kotlin.Unit;

import app.core2.MutableState;

import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final int mode;
    public final Function0 callback;
    public final MutableState state;

    public ToggleStateAction(Function0 clickAction, MutableState mutableState, int i) {
        this.mode = i;
        this.callback = clickAction;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The state is written before the callback runs, so the callback sees the new
                // value.
                state.setValue(Boolean.FALSE);
                callback.invoke();
                return Unit.INSTANCE;
            default:
                // Unboxing throws if the state holds null.
                state.setValue(!((Boolean) state.getValue()));
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
