package app.navigation;

import app.model.AdType;
import app.model.NotificationType;

public abstract class EnumSwitchMaps {

    // Maps enum ordinals to the case numbers used by switches over NotificationType.
    public static final int[] EnumSwitchMapping;

    static {
        // Length follows NotificationType's constant count. The catches cover only NoSuchFieldError, so
        // an enum with fewer than five constants fails class initialisation with
        // ArrayIndexOutOfBoundsException.
        int[] iArr = new int[NotificationType.values().length];
        try {
            // Ordinal i maps to case i+1 (0→1 … 4→5); 0 stays free for unmapped constants.
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            NotificationType note = NotificationType.NOTE;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            NotificationType note = NotificationType.NOTE;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            NotificationType note = NotificationType.NOTE;
            iArr[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            NotificationType note = NotificationType.NOTE;
            iArr[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        EnumSwitchMapping = iArr;
        // This mapping is built but not kept.
        int[] kindMapping = new int[AdType.values().length];
        try {
            kindMapping[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AdType note = AdType.NOTE;
            kindMapping[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
    }
}
