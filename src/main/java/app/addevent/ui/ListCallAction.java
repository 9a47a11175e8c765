/*
 * Replays one of two list-style composables chosen by constructor. The constructor taking a
 * Function1 last sets kind 0 and calls EventScreenKt.ReminderOptions. The one taking a List second
 * sets kind 1 and calls HolidayComposables.HolidayList. The payload field carries whichever of the
 * two was given and is cast back in invoke.
 */
package app.addevent.ui;

import app.core2.Composer;

import app.core2.ComposeHelpers;

import layout.Modifier2;

import java.util.List;

import kotlin.Unit;

import publicholidays.HolidayComposables;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ListCallAction implements Function2 {
    public final Object payload;
    public final Modifier2 context;
    public final boolean wrapped;
    public final Function1 onEvent;
    public final boolean enabled;
    public final int kind;

    /**
     * Both constructors drop their changed argument, and invoke always passes
     * updateChangedFlags(1) instead.
     */
    public ListCallAction(Modifier2 modifier, boolean enabled, boolean wrapped, Function1 onEvent, Function1 action, int changed) {
        this.kind = 0;
        this.context = modifier;
        this.enabled = enabled;
        this.wrapped = wrapped;
        this.onEvent = onEvent;
        this.payload = action;
    }

    public ListCallAction(Modifier2 modifier, List list, boolean enabled, boolean wrapped, Function1 onEvent, int changed) {
        this.kind = 1;
        this.context = modifier;
        this.payload = list;
        this.enabled = enabled;
        this.wrapped = wrapped;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            case 0:
                Function1 action = (Function1) this.payload;
                EventScreenKt.ReminderOptions(this.context, this.enabled, this.wrapped, this.onEvent, action, (Composer) composer, ComposeHelpers.updateChangedFlags(1));
                break;
            // Every kind except 0 reaches here, and the cast expects payload to be a List.
            default:
                List list = (List) this.payload;
                HolidayComposables.HolidayList(this.context, list, this.enabled, this.wrapped, this.onEvent, (Composer) composer, ComposeHelpers.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
