/*
 * Switch lookup table for LayoutDirection, sized by the enum's value count. Only index 1 is set,
 * to 1, and every other entry keeps Java's default 0.
 */
package app.textfield;

import direction.LayoutDirection;

public abstract class LayoutDirectionMaps {
    public static final int[] $EnumSwitchMapping$0;

    // Lookup table for switches over LayoutDirection, indexed by ordinal.
    static {
        int[] iArr = new int[LayoutDirection.values().length];
        try {
            LayoutDirection layoutDirection = LayoutDirection.Ltr;
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
