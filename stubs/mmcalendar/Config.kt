// Stand-in for the settings singleton of the Myanmar calendar library: callers only fetch the
// instance before formatting (the language is passed to each format call instead).
package mmcalendar

object Config {
    @JvmStatic
    fun getInstance(): Config = this
}
