package app.picker

import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap

/**
 * The public holidays of Thailand, for the Thai holiday toggle: the fixed days of the Gregorian
 * year, and the Buddhist days of the lunar year (Makha, Visakha and Asanha Bucha, the start of
 * Buddhist Lent). Thailand keeps these on full moon days; they are taken from the Myanmar
 * calendar's full moons: Asanha Bucha is the full moon of (second) Waso, the one that opens Lent,
 * Visakha Bucha two full moons before it and Makha Bucha five before it. In a year where the Thai
 * lunar calendar adds a day or a month of its own, Thailand's date can be one day later.
 */
object ThaiHolidays {

    private val FIXED = listOf(
        1 to 1 to "New Year's Day",
        4 to 6 to "Chakri Memorial Day",
        4 to 13 to "Songkran Festival",
        4 to 14 to "Songkran Festival",
        4 to 15 to "Songkran Festival",
        5 to 1 to "Labour Day",
        5 to 4 to "Coronation Day",
        6 to 3 to "Queen Suthida's Birthday",
        7 to 28 to "King Vajiralongkorn's Birthday",
        8 to 12 to "Mother's Day",
        10 to 13 to "King Bhumibol Memorial Day",
        10 to 23 to "Chulalongkorn Day",
        12 to 5 to "Father's Day",
        12 to 10 to "Constitution Day",
        12 to 31 to "New Year's Eve",
    )

    private val years = ConcurrentHashMap<Int, Map<LocalDate, String>>()

    /** The holiday name of [date], or null on an ordinary day; two holidays on one day are joined. */
    fun holidayName(date: LocalDate): String? = holidaysOf(date.year)[date]

    /** Every Thai public holiday of [year], by date. */
    fun holidaysOf(year: Int): Map<LocalDate, String> = years.getOrPut(year) {
        val result = sortedMapOf<LocalDate, String>()
        fun add(date: LocalDate, name: String) {
            result[date] = result[date]?.let { "$it, $name" } ?: name
        }
        for ((monthDay, name) in FIXED) add(LocalDate.of(year, monthDay.first, monthDay.second), name)

        val fullMoons = ArrayList<Pair<LocalDate, Int>>()
        var day = LocalDate.of(year, 1, 1)
        while (day.year == year) {
            val myanmar = dn.e_2.e(day.year, day.monthValue, day.dayOfMonth)
            if (myanmar.moonPhase == 1) fullMoons += day to myanmar.month
            day = day.plusDays(1)
        }
        val waso = fullMoons.indexOfFirst { it.second == 4 }
        if (waso >= 5) {
            val asanha = fullMoons[waso].first
            add(fullMoons[waso - 5].first, "Makha Bucha Day")
            add(fullMoons[waso - 2].first, "Visakha Bucha Day")
            add(asanha, "Asanha Bucha Day")
            add(asanha.plusDays(1), "Buddhist Lent Day")
        }
        result
    }
}
