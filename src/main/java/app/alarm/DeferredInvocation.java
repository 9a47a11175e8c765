/*
 * Wraps a one-argument callback and its BadgeType argument as a no-argument function, so the call
 * can be handed off and run later; invoking it calls the callback and returns Unit.
 */
package app.alarm;

import app.model.BadgeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvocation implements Function0 {
    public final Function1 callback;
    public final BadgeType argument;
    public final int kind;

    public DeferredInvocation(Function1 callback, BadgeType argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // Every kind value, 0 or any other, calls callback with argument once and yields Unit.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.argument);
                unit = Unit.INSTANCE;
                break;
            default:
                this.callback.invoke(this.argument);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
