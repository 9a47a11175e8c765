/*
 * Re-invokable composable call that stores every argument for TextFieldKt.TextFieldLayout and
 * forwards them unchanged, together with the composer it is given, each time invoke runs. Nothing
 * but the constructor arguments is kept, so only the composer differs between calls.
 */
package app.textfield;

import app.core2.ComposeHelpers;
import app.core2.Composer;
import content.ContentColor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import lambda.ComposableLambda;
import kotlin.Unit;
import modifier.Modifier2;

public final class ContentLambda1 implements Function2 {
    public final Modifier2 modifier;
    public final Function2 header;
    public final Function3 alignment;
    public final Function2 body;
    public final Function2 footer;
    public final Function2 trailing;
    public final float width;
    public final Function1 shape;
    public final ComposableLambda colors;
    public final Function2 leading;
    public final ContentColor textStyle;
    public final int flags;

    public ContentLambda1(Modifier2 modifier, Function2 header, Function3 alignment, Function2 body, Function2 footer, Function2 trailing, float width, Function1 shape, ComposableLambda colors, Function2 leading, ContentColor textStyle, int flags) {
        this.modifier = modifier;
        this.header = header;
        this.alignment = alignment;
        this.body = body;
        this.footer = footer;
        this.trailing = trailing;
        this.width = width;
        this.shape = shape;
        this.colors = colors;
        this.leading = leading;
        this.textStyle = textStyle;
        this.flags = flags;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before use. The first must be a Composer. The second must be a
        // non-null Integer or the check throws, and its value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get bit 0 set before going through updateChangedFlags, so a stored 4 is
        // passed in as 5 and a stored 5 stays 5.
        int updateChangedFlags = ComposeHelpers.updateChangedFlags(this.flags | 1);
        TextFieldKt.TextFieldLayout(this.modifier, this.header, this.alignment, this.body, this.footer, this.trailing, this.width, this.shape, this.colors, this.leading, this.textStyle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
