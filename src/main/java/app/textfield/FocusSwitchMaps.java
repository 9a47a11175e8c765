/*
 * Switch lookup table for FieldState, sized by the enum's value count. Ordinals 0, 1 and 2 map to
 * 1, 2 and 3. Each write sits in its own try block, so a NoSuchFieldError leaves only that entry
 * at Java's default 0.
 */
package app.textfield;

public abstract class FocusSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;

    // Lookup table for switches over FieldState, indexed by ordinal.
    static {
        int[] iArr = new int[FieldState.values().length];
        try {
            FieldState fieldState = FieldState.Focused;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            FieldState fieldState = FieldState.Focused;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            FieldState fieldState = FieldState.Focused;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
