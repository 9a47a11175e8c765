package app.internal

import app.event.ui.eb_2

/** The app's type scale, which AppTheme hands to MaterialTheme: Material3's defaults. */
object TypographyValues {
    @JvmField
    val appTypography = eb_2()
}
