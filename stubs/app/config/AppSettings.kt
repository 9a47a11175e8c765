// Alias of the Myanmar calendar library's settings singleton as app/home/DateDetailUpdater spells
// it (app.config.AppSettings): the one stand-in is mmcalendar.Config.
package app.config

typealias AppSettings = mmcalendar.Config
