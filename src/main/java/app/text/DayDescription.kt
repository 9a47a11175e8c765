package app.text

import app.calendar.MyanmarDate

/**
 * The observance a Myanmar date is for a Buddhist: "ဥပုသ်နေ့" on a sabbath (waxing and waning 8,
 * full and new moon), "အဖိတ်နေ့" on the eve before it, and nothing on other days.
 */
object DayDescription {
    fun of(date: MyanmarDate): String {
        val sabbath = dn.a_2.c(date).b(0)
        return if (sabbath.isEmpty()) "" else sabbath + "နေ့"
    }
}
