// Stand-in for the kernel of the Myanmar calendar library (mmcalendar), which no registry serves.
// It computes the calendar from Yan Naing Aye's published rules: Myanmar year from the Julian day
// number, watat (intercalary month) and big-watat years with the era exceptions, the first day of
// Tagu, month lengths, and the way back from a Myanmar date to a Julian day and a Western date.
// It also turns numbers and the few words callers pass into Myanmar script. The readable aliases
// app.calendar.MyanmarCalendar and app.mmcalendar.MyanmarCalendar point here.
package mmcalendar

import java.time.LocalDate
import kotlin.math.floor

object MyanmarCalendar {

    /** Solar year in days (1577917828 / 4320000). */
    internal const val SOLAR_YEAR = 1577917828.0 / 4320000.0

    /** Lunar month in days (1577917828 / 53433336). */
    internal const val LUNAR_MONTH = 1577917828.0 / 53433336.0

    /** Julian day at the beginning of Myanmar Era 0. */
    internal const val ERA_START = 1954168.050623

    /** Julian day number of 1970-01-01, to reach java.time's epoch days. */
    private const val EPOCH_JDN = 2440588L

    /** Language codes of the library's text methods: 1 is English, anything else Myanmar. */
    internal const val ENGLISH = 1

    /**
     * Constants of one calendar era: watat offset, the number of months used to find the excess
     * days, and the exception tables (full-moon-day corrections and watat corrections).
     */
    private class Era(
        val watatOffset: Double,
        val months: Int,
        val fullMoonFix: Map<Int, Int>,
        val watatFix: Map<Int, Int>
    )

    // Third era, since ME 1312 (1950): the rules of the modern calendar.
    private val thirdEra = Era(-0.5, 8, mapOf(1377 to 1), mapOf(1344 to 1, 1345 to 0))

    // Second era after King Mindon's reform (ME 1217-1311). Years before 1217 use these constants
    // too, which only approximates them; the app shows modern years.
    private val secondEra = Era(-1.0, 4, mapOf(1234 to 1, 1261 to -1), mapOf(1263 to 1, 1264 to 0))

    private fun era(year: Int) = if (year >= 1312) thirdEra else secondEra

    /** Watat flag (0 or 1) and full moon day of (second) Waso of a year, as cal_watat gives them. */
    internal class WatatInfo(val watat: Int, val fullMoon: Int)

    internal fun watat(year: Int): WatatInfo {
        val era = era(year)
        val monthDrift = SOLAR_YEAR / 12 - LUNAR_MONTH
        val threshold = monthDrift * (12 - era.months)
        // Excess days: how far the new year lies into its lunar month.
        var excess = (SOLAR_YEAR * (year + 3739)) % LUNAR_MONTH
        if (excess < threshold) excess += LUNAR_MONTH
        var fullMoon = Math.round(SOLAR_YEAR * year + ERA_START - excess + 4.5 * LUNAR_MONTH + era.watatOffset).toInt()
        var watat = if (excess >= LUNAR_MONTH - monthDrift * era.months) 1 else 0
        era.watatFix[year]?.let { watat = it }
        if (watat == 1) fullMoon += era.fullMoonFix[year] ?: 0
        return WatatInfo(watat, fullMoon)
    }

    /**
     * Year type (0 common, 1 little watat, 2 big watat), the Julian day of 1 Tagu and the full moon
     * day of Waso, found from the nearest earlier watat year.
     */
    internal class YearInfo(val type: Int, val firstTagu: Int, val fullMoon: Int)

    internal fun yearInfo(year: Int): YearInfo {
        val current = watat(year)
        var back = 0
        var earlier: WatatInfo
        do {
            back++
            earlier = watat(year - back)
        } while (earlier.watat == 0 && back < 3)
        val type: Int
        val fullMoon: Int
        if (current.watat == 1) {
            // A watat year 384 days after the last one is little watat; 385 makes it big watat.
            type = (current.fullMoon - earlier.fullMoon) % 354 / 31 + 1
            fullMoon = current.fullMoon
        } else {
            type = 0
            fullMoon = earlier.fullMoon + 354 * back
        }
        return YearInfo(type, earlier.fullMoon + 354 * back - 102, fullMoon)
    }

    /** Length of a year of the given type: 354, 384 or 385 days. */
    internal fun yearLength(type: Int) = 354 + (if (type == 0) 0 else 30) + type / 2

    /** Length of Myanmar month [month] (0 First Waso ... 12 Tabaung, 13 Late Tagu, 14 Late Kason). */
    internal fun monthLength(month: Int, yearType: Int): Int =
        30 - month % 2 + if (month == 3) yearType / 2 else 0

    /** Myanmar year, month, day of month and year type of a Julian day number. */
    internal class MonthDay(val year: Int, val month: Int, val day: Int, val yearType: Int)

    internal fun fromJdn(jdn: Int): MonthDay {
        val year = floor((jdn - 0.5 - ERA_START) / SOLAR_YEAR).toInt()
        val info = yearInfo(year)
        var dayCount = jdn - info.firstTagu + 1
        val big = info.type / 2
        val common = if (info.type == 0) 1 else 0
        val length = yearLength(info.type)
        // Days past the year's length fall in Late Tagu or Late Kason, before the next new year.
        val late = floorDiv(dayCount - 1, length)
        dayCount -= late * length
        val pastNayon = (dayCount + 423) / 512
        // A common year skips the First Waso slot; a big watat year gives Nayon a 30th day.
        var month = floor((dayCount - big * pastNayon + common * pastNayon * 30 + 29.26) / 29.544).toInt()
        val afterFirstWaso = (month + 12) / 16
        val afterWaso = (month + 11) / 16
        val day = dayCount - floor(29.544 * month - 29.26).toInt() - big * afterFirstWaso + common * afterWaso * 30
        month += afterWaso * 3 - afterFirstWaso * 4 + 12 * late
        return MonthDay(year, month, day, info.type)
    }

    /** Julian day number of Myanmar year [year], month [month] (0..14), day of month [day]. */
    internal fun toJdn(year: Int, month: Int, day: Int): Int {
        val info = yearInfo(year)
        val late = month / 13
        var m = month % 13 + late
        val big = info.type / 2
        val common = if (info.type == 0) 1 else 0
        m += 4 - (m + 15) / 16 * 4 + (m + 12) / 16
        var dayCount = day + floor(29.544 * m - 29.26).toInt() - common * ((m + 11) / 16) * 30 + big * ((m + 12) / 16)
        dayCount += late * yearLength(info.type)
        return dayCount + info.firstTagu - 1
    }

    /** Julian day number of a Gregorian date; [day] may run past either end of the month. */
    internal fun gregorianToJdn(year: Int, month: Int, day: Int): Int =
        (LocalDate.of(year, month, 1).toEpochDay() + day - 1 + EPOCH_JDN).toInt()

    internal fun jdnToLocalDate(jdn: Int): LocalDate = LocalDate.ofEpochDay(jdn - EPOCH_JDN)

    /** Time (Julian date) of the Atat moment that begins Myanmar year [year]. */
    internal fun atatTime(year: Int): Double = SOLAR_YEAR * year + ERA_START

    /** Time of the Akya moment of the Thingyan before Myanmar year [year]. */
    internal fun akyaTime(year: Int): Double = atatTime(year) - if (year >= 1312) 2.169918982 else 2.1675

    /** Julian day number of Myanmar date [year]/[month]/[day] (noon), as a Double. */
    fun toJulianDay(year: Int, month: Int, day: Int): Double = toJdn(year, month, day).toDouble()

    /**
     * Western date of Julian day [jd]. [calendarType] 1 is Gregorian, 2 Julian, 0 British (Julian
     * before [gregorianStart], Gregorian from it; 2361222 is 14 September 1752).
     */
    fun julianToWestern(jd: Double, gregorianStart: Double, calendarType: Int): WesternDate {
        val jdn = floor(jd + 0.5).toLong()
        if (calendarType == 2 || (calendarType == 0 && jd < gregorianStart)) {
            // Julian calendar (Meeus' algorithm without the Gregorian correction).
            val b = jdn + 1524
            val c = floor((b - 122.1) / 365.25).toLong()
            val d = floor(365.25 * c).toLong()
            val e = floor((b - d) / 30.6001).toLong()
            val day = (b - d - floor(30.6001 * e).toLong()).toInt()
            val month = (if (e < 14) e - 1 else e - 13).toInt()
            val year = (if (month > 2) c - 4716 else c - 4715).toInt()
            return WesternDate(year, month, day)
        }
        val date = LocalDate.ofEpochDay(jdn - EPOCH_JDN)
        return WesternDate(date.year, date.monthValue, date.dayOfMonth)
    }

    /** The widget's spelling of [julianToWestern]. */
    fun fromJulianDay(jd: Double, gregorianStart: Double, calendarType: Int): WesternDate =
        julianToWestern(jd, gregorianStart, calendarType)

    /**
     * [text] in language [language]: Latin digits become Myanmar digits and the words callers pass
     * (the four directions) become Myanmar words; English (1) keeps the text.
     */
    fun formatNumber(language: Int, text: String): String {
        if (language == ENGLISH) return text
        return words[text] ?: toMyanmarDigits(text)
    }

    /** Year [year] written in the digits of [language]. */
    fun formatYear(language: Int, year: Int): String = formatNumber(language, year.toString())

    /** The moon screen's spelling of [formatYear]. */
    fun yearText(language: Int, year: Int): String = formatYear(language, year)

    internal fun toMyanmarDigits(text: String): String = buildString {
        for (ch in text) append(if (ch in '0'..'9') '\u1040' + (ch - '0') else ch)
    }

    private val words = mapOf(
        "West" to "အနောက်",
        "North" to "မြောက်",
        "East" to "အရှေ့",
        "South" to "တောင်"
    )

    private fun floorDiv(a: Int, b: Int) = Math.floorDiv(a, b)
}
