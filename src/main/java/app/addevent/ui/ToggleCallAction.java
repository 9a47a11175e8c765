/*
 * Replays EventScreenKt.ToolbarButton with the stored checked flag, the start and end longs and
 * both callbacks, using the given composer. The second invoke argument is ignored.
 */
package app.addevent.ui;

import app.core2.Composer;

import app.core2.ComposeHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ToggleCallAction implements Function2 {
    public final Function0 onValueChange;
    public final long start;
    public final long end;
    public final Function2 interaction;
    public final boolean checked;
    public final int changedFlags;

    public ToggleCallAction(boolean checked, long start, long end, Function0 onValueChange, Function2 interaction, int changedFlags) {
        this.checked = checked;
        this.start = start;
        this.end = end;
        this.onValueChange = onValueChange;
        this.interaction = interaction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The lowest bit is forced on before updateChangedFlags, so a stored changedFlags of 0 is
        // passed in as 1 and 4 as 5.
        EventScreenKt.ToolbarButton(this.checked, this.start, this.end, this.onValueChange, this.interaction, (Composer) composer, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
