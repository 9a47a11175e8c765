/*
 * Applies a single text style change to a LayoutOwner when invoked, with kind choosing the change.
 * Kinds 0 to 4 set one of five color swatches, 5 an emphasized weight, 6 a font style value of 1,
 * and any other kind a line decoration. The action holds no state beyond kind and owner, so
 * invoking it repeatedly applies the same style each time.
 */
package app.addevent.ui;

import graphics.ColorValue;

import app.text.save.TextStyle2;

import typography.FontStyleValue;

import typography.FontWeight;

import richtext.LayoutOwner;

import kotlin.Unit;

import textstyle.TextDecoration;

import kotlin.jvm.functions.Function0;

// Each kind applies one style preset to the owner.
public final class ModelUpdateAction implements Function0 {
    public final int kind;
    public final LayoutOwner owner;

    public ModelUpdateAction(LayoutOwner layoutOwner, int kind) {
        this.kind = kind;
        this.owner = layoutOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The last argument is 65535 with one bit cleared, and that bit's position matches
                // the one argument filled. It is bit 0 for the color here, bit 2 (65531) for
                // weight, bit 3 (65527) for font style and bit 12 (61439) for decoration. Under
                // Kotlin's default-argument convention, set bits select defaults for the other
                // parameters, so a new preset needs its own bit cleared.
                this.owner.applyStyle(new TextStyle2(ColorValue.FIRST_SWATCH, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                return Unit.INSTANCE;
            case 1:
                this.owner.applyStyle(new TextStyle2(ColorValue.SECOND_SWATCH, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                return Unit.INSTANCE;
            case 2:
                this.owner.applyStyle(new TextStyle2(ColorValue.THIRD_SWATCH, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                return Unit.INSTANCE;
            case 3:
                this.owner.applyStyle(new TextStyle2(ColorValue.FOURTH_SWATCH, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                return Unit.INSTANCE;
            case 4:
                this.owner.applyStyle(new TextStyle2(ColorValue.FIFTH_SWATCH, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                return Unit.INSTANCE;
            case 5:
                this.owner.applyStyle(new TextStyle2(0L, 0L, FontWeight.EMPHASIZED, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                return Unit.INSTANCE;
            case 6:
                this.owner.applyStyle(new TextStyle2(0L, 0L, null, new FontStyleValue(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527));
                return Unit.INSTANCE;
            // Covers kind 7 and every other value outside 0 to 6.
            default:
                this.owner.applyStyle(new TextStyle2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.LINE, null, 61439));
                return Unit.INSTANCE;
        }
    }
}
