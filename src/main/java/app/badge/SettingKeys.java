/*
 * Builds the shared e_2 keys once, in the static initializer on first use of the class. Three keys
 * come from b_2.a given their string names, and two are constructed directly with new e_2.
 */
package app.badge;

import app.picker.b_2;

import w5.e_2;

public abstract class SettingKeys {
    public static final e_2 dateDetailViewTypeKey;
    public static final e_2 darkModeKey;
    public static final e_2 firstLaunchKey;
    public static final e_2 homeThemesAlphaKey;
    public static final e_2 thaiHolidayKey;

    static {
        e_2 firstLaunch = b_2.a("is_first_times_launch");
        firstLaunchKey = firstLaunch;
        e_2 darkMode = b_2.a("is_dark_mode");
        darkModeKey = darkMode;
        e_2 homeThemesAlpha = new e_2("home_themes_alpha");
        homeThemesAlphaKey = homeThemesAlpha;
        e_2 dateDetailViewType = new e_2("date_detail_view_type");
        dateDetailViewTypeKey = dateDetailViewType;
        thaiHolidayKey = b_2.a("to_show_thai_holiday");

    }
}
