/*
 * Re-invokable call that replays TextFieldDefaults.textFieldLayout on the stored owner instance.
 * The text, the leading and trailing slots, the style spec, the ElevationDefaults, the
 * ComposableState, the ContentColor and the content slot are all captured once. On each invoke
 * they are forwarded with the new composer.
 */
package app.textfield;

import app.core2.ComposeHelpers;
import app.core2.Composer;
import content.ContentColor;
import defaults.ElevationDefaults;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import style.TextStyleSpec;

public final class ContentLambda3 implements Function2 {
    public final TextFieldDefaults owner;
    public final String text;
    public final Function2 leading;
    public final TextStyleSpec textStyle;
    public final ElevationDefaults colors;
    public final Function2 trailing;
    public final ComposableState state;
    public final ContentColor shape;
    public final Function2 content;
    public final int flags;

    public ContentLambda3(TextFieldDefaults textFieldDefaults, String str, Function2 function2, TextStyleSpec textStyleSpec, ElevationDefaults elevationDefaults, Function2 function22, ComposableState composableState, ContentColor contentColor, Function2 function23, int i) {
        this.owner = textFieldDefaults;
        this.text = str;
        this.leading = function2;
        this.textStyle = textStyleSpec;
        this.colors = elevationDefaults;
        this.trailing = function22;
        this.state = composableState;
        this.shape = contentColor;
        this.content = function23;
        this.flags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The composer comes from the first argument. The second argument is only checked to be an
        // Integer and is then ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Uses the stored flags with bit 0 set, so a stored 8 becomes 9 before updateChangedFlags.
        int updateChangedFlags = ComposeHelpers.updateChangedFlags(this.flags | 1);
        this.owner.textFieldLayout(this.text, this.leading, this.textStyle, this.colors, this.trailing, this.state, this.shape, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
