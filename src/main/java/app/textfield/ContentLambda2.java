/*
 * Re-invokable composable call that keeps the full argument list of TextFieldKt.TextFieldBody and
 * replays it, with the composer it receives, on every invoke. The owner, insets, padding, shape,
 * limits, mapper, icon set, text style, ComposableState and colour are all fixed at construction.
 * Only the composer and the derived changed flags are computed per call.
 */
package app.textfield;

import app.core2.ComposeHelpers;
import app.core2.Composer;
import app.text.save.ContentInsets;
import content.ContentColor;
import defaults.ShapeDefaults;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.TextStyleHolder;
import kotlin.Unit;
import layout.PaddingHolder;
import layout.ShapeHolder;
import modifier.Modifier2;
import richtext.LayoutOwner;

public final class ContentLambda2 implements Function2 {
    public final LayoutOwner owner;
    public final Modifier2 modifier;
    public final ContentInsets insets;
    public final Function2 content;
    public final PaddingHolder padding;
    public final ShapeHolder shape;
    public final int minWidth;
    public final int minHeight;
    public final int maxLines;
    public final Function1 mapper;
    public final ShapeDefaults iconSet;
    public final TextStyleHolder style;
    public final ComposableState extra;
    public final ContentColor label;
    public final int flags;

    /**
     * The ints i, i2 and i3 become minWidth, minHeight and maxLines in that order, and i4 becomes
     * the base changed-flags value.
     */
    public ContentLambda2(LayoutOwner owner, Modifier2 modifier, ContentInsets insets, Function2 content, PaddingHolder padding, ShapeHolder shape, int i, int i2, int i3, Function1 function1, ShapeDefaults shapeDefaults, TextStyleHolder textStyleHolder, ComposableState composableState, ContentColor contentColor, int i4) {
        this.owner = owner;
        this.modifier = modifier;
        this.insets = insets;
        this.content = content;
        this.padding = padding;
        this.shape = shape;
        this.minWidth = i;
        this.minHeight = i2;
        this.maxLines = i3;
        this.mapper = function1;
        this.iconSet = shapeDefaults;
        this.style = textStyleHolder;
        this.extra = composableState;
        this.label = contentColor;
        this.flags = i4;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer for the following check to pass; its
        // value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on the stored flags before conversion, so a stored 0 becomes 1 and a
        // stored 3 stays 3.
        int updateChangedFlags = ComposeHelpers.updateChangedFlags(this.flags | 1);
        TextFieldKt.TextFieldBody(this.owner, this.modifier, this.insets, this.content, this.padding, this.shape, this.minWidth, this.minHeight, this.maxLines, this.mapper, this.iconSet, this.style, this.extra, this.label, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
