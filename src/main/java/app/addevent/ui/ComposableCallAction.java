/*
 * Holds a full set of screen arguments and, when invoked with a composer, passes them unchanged to
 * EventScreenKt.AddEventScreen along with two recomputed flag words. Nothing is computed at
 * construction: the instance only stores what it is given, so each replay sees the same arguments.
 * The second argument of invoke is never read.
 */
package app.addevent.ui;

import app.core2.Composer;

import app.core2.ComposeHelpers;

import androidx.compose.ui.Modifier;

import app.model.AdType;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of AddEventScreen so the call can be replayed later with a composer. Some
 * field names do not match their contents; context holds the modifier and options holds the
 * AddEventState.
 */
public final class ComposableCallAction implements Function2 {
    public final AdType colors;
    public final boolean enabled;
    public final Function1 leading;
    public final String label;
    public final Function1 onLongClick;
    public final Function0 onClick;
    public final AddEventState options;
    public final Function1 shape;
    public final Function1 supporting;
    public final Function1 trailing;
    public final boolean visible;
    public final Modifier context;
    public final Function1 content;
    public final int flags;
    public final int changed;

    /**
     * Parameters arrive in a different order from the field declarations. The two ints come last
     * and are stored as given.
     */
    public ComposableCallAction(Modifier modifier, AddEventState addEventState, boolean enabled, boolean visible, AdType colors, String label, Function0 onClick, Function1 onLongClick, Function1 leading, Function1 trailing, Function1 supporting, Function1 content, Function1 shape, int changed, int flags) {
        this.context = modifier;
        this.options = addEventState;
        this.enabled = enabled;
        this.visible = visible;
        this.colors = colors;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.leading = leading;
        this.trailing = trailing;
        this.supporting = supporting;
        this.content = content;
        this.shape = shape;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only changed gets its lowest bit forced on before ComposeHelpers.updateChangedFlags, so
        // a stored 6 goes in as 7. Flags goes through the helper without the extra bit.
        EventScreenKt.AddEventScreen(this.context, this.options, this.enabled, this.visible, this.colors, this.label, this.onClick, this.onLongClick, this.leading, this.trailing, this.supporting, this.content, this.shape, (Composer) composer, ComposeHelpers.updateChangedFlags(this.changed | 1), ComposeHelpers.updateChangedFlags(this.flags));
        return Unit.INSTANCE;
    }
}
