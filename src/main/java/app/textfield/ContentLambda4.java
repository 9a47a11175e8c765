/*
 * Re-invokable call that runs outlinedBorder on the captured TextFieldDefaults with the stored
 * colours, state, text style holder and two padding floats. The changed flags come from a fixed
 * constant, and the stored int goes through as the final argument.
 */
package app.textfield;

import app.core2.ComposeHelpers;
import app.core2.Composer;
import defaults.ElevationDefaults;
import kotlin.jvm.functions.Function2;
import graphics.TextStyleHolder;
import kotlin.Unit;

public final class ContentLambda4 implements Function2 {
    public final TextFieldDefaults owner;
    public final ElevationDefaults colors;
    public final ComposableState state;
    public final TextStyleHolder shape;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final int flags;

    /**
     * The stored flags field is taken from the last constructor parameter, i2.
     */
    public ContentLambda4(TextFieldDefaults textFieldDefaults, ElevationDefaults elevationDefaults, ComposableState composableState, TextStyleHolder textStyleHolder, float f, float f2, int i, int i2) {
        this.owner = textFieldDefaults;
        this.colors = elevationDefaults;
        this.state = composableState;
        this.shape = textStyleHolder;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.flags = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A fixed constant is converted here instead of a stored value, so the changed flags
        // passed in are the same on every call.
        int updateChangedFlags = ComposeHelpers.updateChangedFlags(12582913);
        this.owner.outlinedBorder(this.colors, this.state, this.shape, this.horizontalPadding, this.verticalPadding, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
