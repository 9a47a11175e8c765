package app.theme

/** A theme choice, shown by ThemeComponents.ThemeItem under its label. */
class ThemeOption(val label: String)
