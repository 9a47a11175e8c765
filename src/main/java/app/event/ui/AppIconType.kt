package app.event.ui

/**
 * The launcher icons: each names the manifest component that shows it. DEFAULT is the main
 * activity itself, the others its activity-aliases.
 */
enum class AppIconType(val className: String, val aliasName: String) {
    DEFAULT("com.dallavex.calendar2020.ui.MainActivity", "com.dallavex.calendar2020.ui.MainActivity"),
    THREE_D("com.dallavex.calendar2020.ThreeDMainActivity", "com.dallavex.calendar2020.ThreeDMainActivity"),
    SPACE_GOLD("com.dallavex.calendar2020.SpaceGoldMainActivity", "com.dallavex.calendar2020.SpaceGoldMainActivity"),
    PRO("com.dallavex.calendar2020.ProMainActivity", "com.dallavex.calendar2020.ProMainActivity"),
}
