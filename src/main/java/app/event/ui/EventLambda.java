/*
 * Captures the arguments of a Badges.badge call, including a start time, an end time and a
 * three-argument content function, and replays that call when invoked with a composer and a boxed
 * changed-flags value.
 */
package app.event.ui;

import kotlin.Unit;
import app.core2.ComposeHelpers;
import app.core2.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.modifier.UiModifier;

public final class EventLambda implements Function2 {
    public final UiModifier modifier;
    public final long startTime;
    public final long endTime;
    public final Function3 content;
    public final int flags;
    public final int changedFlags;

    public EventLambda(UiModifier modifier, long startTime, long endTime, Function3 content, int flags, int changedFlags) {
        this.modifier = modifier;
        this.startTime = startTime;
        this.endTime = endTime;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The boxed Integer is only checked for null by getClass; flags come from the stored value
        // with bit 0 set, e.g. 0 becomes 1, while changedFlags is forwarded unchanged.
        int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
        Badges.badge(this.modifier, this.startTime, this.endTime, this.content, composer, changed, this.changedFlags);
        return Unit.INSTANCE;
    }
}
