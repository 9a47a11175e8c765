/*
 * Maps the stored dark-theme choice to proto wire numbers 0 through 3.
 */
package app.alarm2;

import com.google.protobuf.Internal;

/** The proto enum of UserSettings.dark_theme_config (field 1). */
public enum DarkThemeConfig implements Internal.EnumLite {
    /**
     * Number 0 is the proto3 default, so an unset field reads as UNSPECIFIED.
     */
    DARK_THEME_CONFIG_UNSPECIFIED(0),
    DARK_THEME_CONFIG_FOLLOW_SYSTEM(1),
    DARK_THEME_CONFIG_LIGHT(2),
    DARK_THEME_CONFIG_DARK(3),
    UNRECOGNIZED(-1);

    private final int value;

    DarkThemeConfig(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for one throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
