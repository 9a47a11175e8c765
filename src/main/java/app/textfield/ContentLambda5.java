/*
 * Re-invokable call that passes its captured text, slots, style spec, colours, ContentColor,
 * ComposableState and content to the static TextFieldImpl.decorate. Two separate flag words are
 * kept, and each is converted through updateChangedFlags before the call.
 */
package app.textfield;

import app.core2.ComposeHelpers;
import app.core2.Composer;
import content.ContentColor;
import defaults.ElevationDefaults;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import style.TextStyleSpec;

public final class ContentLambda5 implements Function2 {
    public final String text;
    public final Function2 leading;
    public final TextStyleSpec textStyle;
    public final Function2 trailing;
    public final ElevationDefaults colors;
    public final ContentColor shape;
    public final ComposableState state;
    public final Function2 content;
    public final int flags;
    public final int extraFlags;

    public ContentLambda5(String str, Function2 function2, TextStyleSpec textStyleSpec, Function2 function22, ElevationDefaults elevationDefaults, ContentColor contentColor, ComposableState composableState, Function2 function23, int i, int i2) {
        this.text = str;
        this.leading = function2;
        this.textStyle = textStyleSpec;
        this.trailing = function22;
        this.colors = elevationDefaults;
        this.shape = contentColor;
        this.state = composableState;
        this.content = function23;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument supplies the composer, and the second must be a non-null Integer; its
        // value is unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets bit 0 forced, so flags 2 becomes 3. extraFlags is
        // converted as it stands, so 2 stays 2 going into updateChangedFlags.
        int updateChangedFlags = ComposeHelpers.updateChangedFlags(this.flags | 1);
        int updateChangedFlags2 = ComposeHelpers.updateChangedFlags(this.extraFlags);
        TextFieldImpl.decorate(this.text, this.leading, this.textStyle, this.trailing, this.colors, this.shape, this.state, this.content, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
