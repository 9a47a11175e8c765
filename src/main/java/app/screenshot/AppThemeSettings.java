/*
 * Immutable pair of a dark theme mode and a dynamic color flag, with value equality and a readable
 * toString.
 */
package app.screenshot;

import app.model.ThemeMode;

public final class AppThemeSettings {
    public final ThemeMode darkThemeConfig;
    public final boolean useDynamicColor;

    public AppThemeSettings(ThemeMode themeMode, boolean useDynamic) {
        this.darkThemeConfig = themeMode;
        this.useDynamicColor = useDynamic;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppThemeSettings)) {
            return false;
        }
        AppThemeSettings appThemeSettings = (AppThemeSettings) obj;
        // ThemeMode values are enum constants, so they compare by identity.
        return this.darkThemeConfig == appThemeSettings.darkThemeConfig && this.useDynamicColor == appThemeSettings.useDynamicColor;
    }

    @Override
    public final int hashCode() {
        ThemeMode themeMode = this.darkThemeConfig;
        // A null mode counts as 0, so a null mode with true gives 0*31 + 1231 = 1231;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.useDynamicColor) + ((themeMode == null ? 0 : themeMode.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "AppThemeSettings(darkThemeConfig=" + this.darkThemeConfig + ", useDynamicColor=" + this.useDynamicColor + ")";
    }
}
