// Alias of the Myanmar calendar library's settings singleton as app/moon/MoonCalendarKt spells it
// (app.prefs.AppSettings): the one stand-in is mmcalendar.Config.
package app.prefs

typealias AppSettings = mmcalendar.Config
