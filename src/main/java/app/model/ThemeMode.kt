package app.model

/**
 * The app's dark-theme choice as screens see it. FlowMapper maps the proto's DarkThemeConfig onto
 * it; an unset or unknown value follows the system.
 */
enum class ThemeMode {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK,
}
