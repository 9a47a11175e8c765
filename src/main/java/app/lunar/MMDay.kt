/*
 * Holds one day's label, its fortnight day number and moon phase.
 */
package app.lunar

data class MMDay(val day: String, val fortNightDayValue: Int, val moonPhase: MoonPhase)
