package app.settings;

import lang.Unit;

import app.core2.MutableState;

import functions.ClickAction;

public final class ToggleStateAction implements ClickAction {
    public final int mode;
    public final ClickAction callback;
    public final MutableState state;

    public ToggleStateAction(ClickAction clickAction, MutableState mutableState, int i) {
        this.mode = i;
        this.callback = clickAction;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Mode 0 always writes false; any other mode flips the stored Boolean, which must then be
        // non-null. The state changes before the callback runs, so the callback sees the new
        // value.
        switch (this.mode) {
            case 0:
                state.setValue(Boolean.FALSE);
                callback.invoke();
                return Unit.INSTANCE;
            default:
                state.setValue(!((Boolean) state.getValue()));
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
