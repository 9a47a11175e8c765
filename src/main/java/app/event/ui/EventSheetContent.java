/*
 * Configures a pointer input owner with a sheet action and a flag. On each invocation it builds a
 * new EventSheetAction from the captured scope, layout position, corner radius, dark-mode flag and
 * both color states, sets it as the owner's action, then sets the owner's flag from the current
 * visible value.
 */
package app.event.ui;

import app.async.AsyncScope;
import kotlin.Unit;
import app.core2.MutableState;
import app.core2.StateValue;
import app.internal.OwnerProperties;
import app.internal.PointerInputOwner;
import kotlin.jvm.functions.Function1;

public final class EventSheetContent implements Function1 {
    public final AsyncScope settings;
    public final LayoutPosition events;
    public final float cornerRadius;
    public final boolean isDark;
    public final MutableState lightColors;
    public final MutableState darkColors;
    public final StateValue visible;

    public EventSheetContent(AsyncScope settings, LayoutPosition events, float cornerRadius, boolean isDark, MutableState lightColors, MutableState darkColors, StateValue visible) {
        this.settings = settings;
        this.events = events;
        this.cornerRadius = cornerRadius;
        this.isDark = isDark;
        this.lightColors = lightColors;
        this.darkColors = darkColors;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj) {
        PointerInputOwner createScopeInternal = (PointerInputOwner) obj;
        OwnerProperties.setAction(createScopeInternal, new EventSheetAction(this.settings, this.events, this.cornerRadius, this.isDark, this.lightColors, this.darkColors));
        // visible is read at invocation time, so the flag reflects that state when this runs; a
        // non-Boolean value would fail the cast.
        OwnerProperties.setFlag(createScopeInternal, (Boolean) this.visible.getValue());
        return Unit.INSTANCE;
    }
}
