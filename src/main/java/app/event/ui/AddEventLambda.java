/*
 * Packages a deferred call to one of two composable renderers so it can be re-run later as a
 * function of a composer and a boxed changed-flags Integer. The constructor used picks the mode:
 * the one taking an ImageSource sets mode 0 and replays EventItem.content, and the one taking a
 * ComposableLambda sets mode 1 and replays ActionItems.render. The untyped fields are shared by
 * both modes, so each holds a different type depending on mode, and invoke casts them back by
 * mode.
 */
package app.event.ui;

import kotlin.Unit;
import app.composable.ComposableLambda;
import app.core2.ComposeHelpers;
import app.core2.Composer;
import drawing.Stroke;
import app.imagery.ImageSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.layout.ColorHolder;
import app.modifier.UiModifier;

public final class AddEventLambda implements Function2 {
    public final int mode;
    public final Object state;
    public final Function0 modifier;
    public final Object first;
    public final Object second;
    public final UiModifier content;
    public final boolean enabled;
    public final Object extra;
    public final int flags;

    public AddEventLambda(ImageSource source, Function0 onClick, Stroke style, Stroke style2, UiModifier uiModifier, boolean isEnabled, ItemStyles itemStyles, int changed) {
        this.mode = 0;
        this.state = source;
        this.modifier = onClick;
        this.first = style;
        this.second = style2;
        this.content = uiModifier;
        this.enabled = isEnabled;
        this.extra = itemStyles;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The mode decides how the untyped fields are cast; a field filled by the other
        // constructor would fail its cast with ClassCastException.
        switch (this.mode) {
            case 0:
                ImageSource otherValues = (ImageSource) this.state;
                Stroke borderStyle = (Stroke) this.first;
                Stroke cornerRadius = (Stroke) this.second;
                ItemStyles styles = (ItemStyles) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing 1 sets the lowest bit of the stored flags before conversion, e.g. stored 6
                // becomes 7; that same bit is what shouldExecute receives as its first argument
                // elsewhere in these files.
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                EventItem.content(otherValues, this.modifier, borderStyle, cornerRadius, this.content, this.enabled, styles, composer, changed);
                break;
            default:
                ComposableLambda composableLambda = (ComposableLambda) this.state;
                Function2 label = (Function2) this.first;
                ActionItemColors itemColors = (ActionItemColors) this.second;
                ColorHolder colorHolder = (ColorHolder) this.extra;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = ComposeHelpers.updateChangedFlags(this.flags | 1);
                // Argument order differs from mode 0: the modifier goes third and the label
                // fourth, matching where the second constructor stored its text and colors.
                ActionItems.render(composableLambda, this.modifier, this.content, label, this.enabled, itemColors, colorHolder, composer2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Puts the text function in first, itemColors in second and colorHolder in extra, so mode 1 of
     * invoke must read them back from exactly those slots.
     */
    public AddEventLambda(ComposableLambda composableLambda, Function0 onClick, UiModifier uiModifier, Function2 text, boolean isEnabled, ActionItemColors itemColors, ColorHolder colorHolder, int changed) {
        this.mode = 1;
        this.state = composableLambda;
        this.modifier = onClick;
        this.content = uiModifier;
        this.first = text;
        this.enabled = isEnabled;
        this.second = itemColors;
        this.extra = colorHolder;
        this.flags = changed;
    }
}
