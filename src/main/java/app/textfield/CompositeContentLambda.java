/*
 * Composable body that builds a decorated text field. When the composer does not skip, it passes
 * the caller's modifier through d_2.a and remembers a colour state seeded from the shared
 * ComposableState. It then wraps the decoration content in a ComposableLambda around
 * DecoratedTextFieldLambda and hands everything to ComposableBox.render. One ComposableState
 * instance feeds both the colour lookup and the inner lambda, so both read the same state object.
 * Unit is returned whether the body runs or is skipped.
 */
package app.textfield;

import androidx.compose.foundation.layout.d_2;
import app.core2.ComposeHelpers;
import app.core2.Composer;
import app.core2.ComposerImpl;
import app.core2.StateValue;
import app.event.ui.SpacingDefaults;
import app.text.save.ContentInsets;
import app.work.scheduler.ComposableBox;
import content.ContentColor;
import defaults.ShapeDefaults;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.ColorHolder;
import graphics.ColorValue;
import graphics.TextStyleHolder;
import lambda.ComposableLambda;
import lambda.ComposableLambdaFactory;
import kotlin.Unit;
import layout.PaddingHolder;
import layout.ShapeHolder;
import modifier.Modifier2;
import richtext.LayoutOwner;

public final class CompositeContentLambda implements Function2 {
    public final Modifier2 modifier;
    public final ComposableState state;
    public final LayoutOwner owner;
    public final ContentInsets insets;
    public final PaddingHolder padding;
    public final ShapeHolder shape;
    public final int minWidth;
    public final int minHeight;
    public final int maxLines;
    public final Function1 mapper;
    public final ShapeDefaults iconSet;
    public final ContentColor style;
    public final Function2 content;
    public final TextStyleHolder extra;

    public CompositeContentLambda(Modifier2 modifier, ComposableState state, LayoutOwner owner, ContentInsets insets, PaddingHolder padding, ShapeHolder shape, int i, int i2, int i3, Function1 function1, ShapeDefaults shapeDefaults, ContentColor contentColor, Function2 function2, TextStyleHolder textStyleHolder) {
        this.modifier = modifier;
        this.state = state;
        this.owner = owner;
        this.insets = insets;
        this.padding = padding;
        this.shape = shape;
        this.minWidth = i;
        this.minHeight = i2;
        this.maxLines = i3;
        this.mapper = function1;
        this.iconSet = shapeDefaults;
        this.style = contentColor;
        this.content = function2;
        this.extra = textStyleHolder;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the low two bits of the changed value equal 2 and the composer also
        // reports that it is skipping. For example, 6 (binary 110) has low bits 2 and may skip,
        // while 7 (binary 111) always runs. A skipped call only skips the current group.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).isSkipping()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Opens an empty replaceable group and closes it at once, so only a fixed group marker
            // comes before the later groups.
            composerImpl.startReplaceableGroup(714112902);
            composerImpl.endGroup(false);
            // Only the value returned by d_2.a for the caller's modifier and the two
            // SpacingDefaults values reaches ComposableBox.render; the raw modifier is never
            // passed on.
            Modifier2 decoratedModifier = d_2.a(this.modifier, SpacingDefaults.horizontal, SpacingDefaults.vertical);
            composerImpl.startReplaceableGroup(716562567);
            ComposableState composableState = this.state;
            // The colour state is remembered inside its own replaceable group and seeded from the
            // state's colour value.
            StateValue colorState = ComposeHelpers.rememberState(new ColorValue(composableState.color), composerImpl);
            composerImpl.endGroup(false);
            // The colour given to the box is read back from the remembered state and rewrapped
            // from its packed long, rather than taken straight from composableState.color.
            ColorHolder colorHolder = new ColorHolder(((ColorValue) colorState.getValue()).packed);
            LayoutOwner layoutOwner = this.owner;
            ComposableLambda rememberComposableLambda = ComposableLambdaFactory.create(852539357, new DecoratedTextFieldLambda(layoutOwner, this.iconSet, this.content, composableState, this.style, this.extra), composerImpl);
            ContentColor contentColor = this.style;
            ComposableBox.render(layoutOwner, decoratedModifier, this.insets, this.padding, this.shape, this.minWidth, this.minHeight, this.maxLines, this.mapper, this.iconSet, colorHolder, rememberComposableLambda, contentColor, composerImpl, 0);
        } else {
            ((ComposerImpl) composer).skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
