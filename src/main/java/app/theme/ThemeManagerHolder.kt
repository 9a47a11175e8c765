package app.theme

/** Holder of the theme object that the container provides as a singleton (id 14). */
class ThemeManagerHolder
