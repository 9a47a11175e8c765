// Alias of the Myanmar calendar library's settings singleton as the calendar widget spells it
// (settings.AppSettings): the one stand-in is mmcalendar.Config.
package settings

typealias AppSettings = mmcalendar.Config
