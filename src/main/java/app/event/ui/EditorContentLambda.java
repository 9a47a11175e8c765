/*
 * Defers a call to one of two composables, replayed as a function of a composer and a boxed
 * changed-flags Integer. Mode 0, from the first constructor, replays EditorLayout.layout with a
 * click callback, body and footer content, a text style holder and editor properties; mode 1, from
 * the second, replays PickerViews.picker with a picker state, selection and dismiss callbacks,
 * placement and input options. Both modes share the same slots, so header, bodyContent,
 * footerContent, dataState and params change meaning with the mode, and invoke casts them back by
 * mode.
 */
package app.event.ui;

import kotlin.Function;
import kotlin.Unit;
import app.color.TextStyleHolder;
import app.composable.ComposableLambda;
import app.core2.ComposeHelpers;
import app.core2.Composer;
import app.input.InputOptions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.modifier.Placement;
import app.modifier.UiModifier;
import app.picker.PickerState;
import app.picker.PickerViews;

public final class EditorContentLambda implements Function2 {
    public final int mode;
    public final ComposableLambda content;
    public final Object header;
    public final UiModifier modifier;
    public final Function bodyContent;
    public final Function footerContent;
    public final Object dataState;
    public final Object params;
    public final int flags;
    /**
     * Second flags word: passed through unchanged in mode 0 but converted with updateChangedFlags
     * in mode 1.
     */
    public final int changedFlags;

    /**
     * The defaults argument is kept as changedFlags and reaches EditorLayout.layout as its last
     * argument without conversion.
     */
    public EditorContentLambda(ComposableLambda composableLambda, Function0 onClick, UiModifier uiModifier, Function2 body, Function2 footer, TextStyleHolder textStyleHolder, EditorProperties properties, int changed, int defaults) {
        this.mode = 0;
        this.content = composableLambda;
        this.header = onClick;
        this.modifier = uiModifier;
        this.bodyContent = body;
        this.footerContent = footer;
        this.dataState = textStyleHolder;
        this.params = properties;
        this.flags = changed;
        this.changedFlags = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Function0 onClick = (Function0) this.header;
                Function2 text = (Function2) this.bodyContent;
                Function2 description = (Function2) this.footerContent;
                TextStyleHolder textStyleHolder = (TextStyleHolder) this.dataState;
                EditorProperties properties = (EditorProperties) this.params;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORs 1 into the first flags word before conversion, e.g. 4 becomes 5; the second
                // word gets no such bit.
                int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                EditorLayout.layout(this.content, onClick, this.modifier, text, description, textStyleHolder, properties, composer, changed, this.changedFlags);
                break;
            default:
                // In this mode header holds a PickerState, and bodyContent and footerContent hold
                // one-argument callbacks rather than two-argument content.
                PickerState pickerState = (PickerState) this.header;
                Function1 onSelect = (Function1) this.bodyContent;
                Function1 onDismiss = (Function1) this.footerContent;
                Placement placement = (Placement) this.dataState;
                InputOptions inputOptions = (InputOptions) this.params;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = ComposeHelpers.updateChangedFlags(this.flags | 1);
                int changed3 = ComposeHelpers.updateChangedFlags(this.changedFlags);
                // The composable lambda goes after the input options here, whereas mode 0 passes
                // it first.
                PickerViews.picker(pickerState, this.modifier, onSelect, onDismiss, placement, inputOptions, this.content, composer2, changed2, changed3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the composable lambda in content as mode 0 does, so invoke forwards it in both modes.
     */
    public EditorContentLambda(PickerState pickerState, UiModifier uiModifier, Function1 onSelect, Function1 onDismiss, Placement placement, InputOptions inputOptions, ComposableLambda composableLambda, int changed, int changed1) {
        this.mode = 1;
        this.header = pickerState;
        this.modifier = uiModifier;
        this.bodyContent = onSelect;
        this.footerContent = onDismiss;
        this.dataState = placement;
        this.params = inputOptions;
        this.content = composableLambda;
        this.flags = changed;
        this.changedFlags = changed1;
    }
}
