/*
 * Builds, once during class initialization, int tables indexed by enum ordinal that give each
 * constant's case number for switch statements; an ordinal left at 0 matches no case.
 */
package app.badge;

import app.theme.BackgroundType;

import app.model.ThemeMode;

import app.alarm2.PageType;

import app.alarm2.ViewType;

// Ordinal lookup tables for switch statements over these enums.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$ui$PageType;
    public static final int[] $SwitchMap$ui$ViewType;

    static {
        // Sized by the enum's constant count; ordinal 4 maps to case 2 and ordinals 1 to 3 map to
        // cases 3 to 5, so case order differs from constant order.
        int[] pageTypes = new int[PageType.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError leaves only that entry at 0
        // while the rest is still filled.
        try {
            pageTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypes[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypes[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypes[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypes[3] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$PageType = pageTypes;
        // Ordinal 2 maps to case 2 and ordinal 1 to case 3, so entries 1 and 2 swap.
        int[] viewTypes = new int[ViewType.values().length];
        try {
            viewTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            viewTypes[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            viewTypes[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$ViewType = viewTypes;
        int[] backgroundTypes = new int[BackgroundType.values().length];
        try {
            backgroundTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BackgroundType image = BackgroundType.IMAGE;
            backgroundTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] themeModes = new int[ThemeMode.values().length];
        try {
            themeModes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode followSystem = ThemeMode.FOLLOW_SYSTEM;
            themeModes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode followSystem = ThemeMode.FOLLOW_SYSTEM;
            themeModes[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
