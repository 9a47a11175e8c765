// Stands in for the Myanmar calendar library's configuration singleton as the calendar widget
// spells it (settings.AppSettings): the language that dates and numerals are written in. The
// widget looks it up and then passes the Myanmar language (2) itself.
package settings

object AppSettings {
    /** The library's default language: 2, Myanmar script and digits. */
    @JvmStatic
    fun myanmarNumericDigitsPreference(): Int = 2
}
