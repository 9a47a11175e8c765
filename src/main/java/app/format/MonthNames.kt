package app.format

import app.calendar.MyanmarDate

/** The Myanmar month name of a date, as the month header shows it ("တန်ခူး", "ဒုဝါဆို" ...). */
object MonthNames {
    fun monthName(date: MyanmarDate): String = date.monthName(0)
}
