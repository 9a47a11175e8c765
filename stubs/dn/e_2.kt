// Stand-in for the Myanmar date class of the Myanmar calendar library (obfuscated dn.e_2; readable
// aliases dn.MyanmarDate, mmcalendar.MyanmarDate, app.mmcalendar.MyanmarDate,
// app.calendar.MyanmarDate and app.calendar.myanmar.MyanmarDate point here). It converts a
// Gregorian date through its Julian day number to the Myanmar year, month, day, moon phase and
// fortnight day with mmcalendar.MyanmarCalendar, and formats it with the library's pattern letters
// in Myanmar script and digits (or English for language 1).
package dn

import mmcalendar.MyanmarCalendar
import java.time.LocalDate
import java.time.LocalDateTime

class e_2 private constructor(
    /** Julian day number (noon) of the date. */
    internal val julianDay: Int
) {
    private val parts = MyanmarCalendar.fromJdn(julianDay)

    /** Myanmar Era year. */
    val year: Int = parts.year

    /** 0 First Waso, 1 Tagu ... 4 (Second) Waso ... 12 Tabaung, 13 Late Tagu, 14 Late Kason. */
    val month: Int = parts.month

    /** Day of the month, 1 to 29 or 30. */
    internal val dayOfMonth: Int = parts.day

    /** 0 common year, 1 little watat, 2 big watat. */
    internal val yearType: Int = parts.yearType

    val monthLength: Int = MyanmarCalendar.monthLength(month, yearType)

    /** Day within the fortnight, 1 to 15 (14 for the new moon of a 29-day month). */
    val fortnightDay: Int = dayOfMonth - 15 * (dayOfMonth / 16)

    /** 0 waxing, 1 full moon, 2 waning, 3 new moon. */
    val moonPhase: Int = (dayOfMonth + 1) / 16 + dayOfMonth / 16 + dayOfMonth / monthLength

    /** 0 Saturday, 1 Sunday ... 6 Friday, as the Myanmar rules count weekdays. */
    internal val weekDay: Int = Math.floorMod(julianDay + 2, 7)

    internal val gregorian: LocalDate get() = MyanmarCalendar.jdnToLocalDate(julianDay)

    // The widget's spellings of monthLength and fortnightDay.
    val daysInMonth: Int get() = monthLength
    val fortNightDayValue: Int get() = fortnightDay

    fun monthName(language: Int): String {
        val english = language == MyanmarCalendar.ENGLISH
        if (month == 4 && yearType > 0) return if (english) "Second Waso" else "ဒုဝါဆို"
        return if (english) ENGLISH_MONTHS[month] else MYANMAR_MONTHS[month]
    }

    fun formatMonthName(language: Int): String = monthName(language)

    /** [pattern] in Myanmar; see [format] with a language. */
    fun format(pattern: String): String = format(0, pattern)

    /**
     * Replaces the library's pattern letters: S "Sasana year" word, s Sasana year, B "Myanmar
     * year" word, y Myanmar year, k "ku", M month, p moon phase, f fortnight day, r "yat" (day),
     * E weekday, n "nay". Every other character is kept. Language 1 is English; any other value
     * gives Myanmar script and digits.
     */
    fun format(language: Int, pattern: String): String {
        val english = language == MyanmarCalendar.ENGLISH
        fun number(n: Int) = if (english) n.toString() else MyanmarCalendar.toMyanmarDigits(n.toString())
        return buildString {
            for (ch in pattern) {
                append(
                    when (ch) {
                        'S' -> if (english) "Sasana Year" else "သာသနာနှစ်"
                        's' -> number(year + 1182)
                        'B' -> if (english) "Myanmar Year" else "မြန်မာနှစ်"
                        'y' -> number(year)
                        'k' -> if (english) "Ku" else "ခု"
                        'M' -> monthName(language)
                        'p' -> if (english) ENGLISH_PHASES[moonPhase] else MYANMAR_PHASES[moonPhase]
                        'f' -> number(fortnightDay)
                        'r' -> if (english) "Yat" else "ရက်"
                        'E' -> if (english) ENGLISH_WEEKDAYS[weekDay] else MYANMAR_WEEKDAYS[weekDay]
                        'n' -> if (english) "Nay" else "နေ့"
                        else -> ch.toString()
                    }
                )
            }
        }
    }

    /** The obfuscated spelling of [format]. */
    fun b(pattern: String): String = format(pattern)

    companion object {
        private val MYANMAR_MONTHS = arrayOf(
            "ပဝါဆို", "တန်ခူး", "ကဆုန်", "နယုန်", "ဝါဆို", "ဝါခေါင်", "တော်သလင်း", "သီတင်းကျွတ်",
            "တန်ဆောင်မုန်း", "နတ်တော်", "ပြာသို", "တပို့တွဲ", "တပေါင်း", "နှောင်းတန်ခူး", "နှောင်းကဆုန်"
        )
        private val ENGLISH_MONTHS = arrayOf(
            "First Waso", "Tagu", "Kason", "Nayon", "Waso", "Wagaung", "Tawthalin", "Thadingyut",
            "Tazaungmon", "Nadaw", "Pyatho", "Tabodwe", "Tabaung", "Late Tagu", "Late Kason"
        )
        private val MYANMAR_PHASES = arrayOf("လဆန်း", "လပြည့်", "လဆုတ်", "လကွယ်")
        private val ENGLISH_PHASES = arrayOf("Waxing", "Full Moon", "Waning", "New Moon")
        private val MYANMAR_WEEKDAYS = arrayOf(
            "စနေ", "တနင်္ဂနွေ", "တနင်္လာ", "အင်္ဂါ", "ဗုဒ္ဓဟူး", "ကြာသပတေး", "သောကြာ"
        )
        private val ENGLISH_WEEKDAYS = arrayOf(
            "Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"
        )

        /** Myanmar date of Gregorian [year]-[month]-[day]; a day of 0 is the previous month's last. */
        @JvmStatic
        fun e(year: Int, month: Int, day: Int): e_2 = e_2(MyanmarCalendar.gregorianToJdn(year, month, day))

        /** The readable spelling of [e]. */
        @JvmStatic
        fun of(year: Int, month: Int, day: Int): e_2 = e(year, month, day)

        /** Myanmar date of the day of [dateTime]. */
        @JvmStatic
        fun fromDateTime(dateTime: LocalDateTime): e_2 = e(dateTime.year, dateTime.monthValue, dateTime.dayOfMonth)

        /** The app.date.DateDisplay spelling of [fromDateTime]. */
        @JvmStatic
        fun from(dateTime: LocalDateTime): e_2 = fromDateTime(dateTime)
    }
}
