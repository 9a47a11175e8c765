package app.navigation;

import app.entry.EntryKind;
import app.entry.EntryType;

public abstract class EnumSwitchMaps {

    // Maps enum ordinals to the case numbers used by switches over EntryType.
    public static final int[] EnumSwitchMapping;

    static {
        // Length follows EntryType's constant count. The catches cover only NoSuchFieldError, so
        // an enum with fewer than five constants fails class initialisation with
        // ArrayIndexOutOfBoundsException.
        int[] iArr = new int[EntryType.values().length];
        try {
            // Ordinal i maps to case i+1 (0→1 … 4→5); 0 stays free for unmapped constants.
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryType note = EntryType.NOTE;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryType note = EntryType.NOTE;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryType note = EntryType.NOTE;
            iArr[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryType note = EntryType.NOTE;
            iArr[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        EnumSwitchMapping = iArr;
        // This mapping is built but not kept.
        int[] kindMapping = new int[EntryKind.values().length];
        try {
            kindMapping[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EntryKind note = EntryKind.NOTE;
            kindMapping[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
    }
}
