package app.theme

import android.content.Context

/** The app-wide theme object that the container provides (id 21) and the home screen receives. */
class ThemeManager(val context: Context)
