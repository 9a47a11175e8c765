package mmcalendar

import calendar.getYearData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The Myanmar calendar stand-in (dn.e_2 and its aliases, dn.c_2, dn.a_2, MyanmarCalendar) against
 * dates whose Myanmar date is publicly known. Each test names where its expected values come from.
 */
class MyanmarCalendarTest {

    private fun western(year: Int, month: Int, day: Int): WesternDate =
        MyanmarCalendar.julianToWestern(MyanmarCalendar.toJulianDay(year, month, day), 2361222.0, 1)

    /**
     * Thadingyut full moon 2024 fell on 17 Oct 2024 (Myanmar public holidays 2024: Thadingyut
     * 16-18 Oct), ME 1386, Sasana year 2568 (ME + 1182); Tazaungmon full moon was 15 Nov 2024
     * (holidays 14-15 Nov), so Thadingyut's last day, the new moon, was 31 Oct 2024.
     */
    @Test
    fun thadingyutFullMoonAndNewMoon2024() {
        val fullMoon = MyanmarDate.of(2024, 10, 17)
        assertEquals(1386, fullMoon.year)
        assertEquals(7, fullMoon.month)
        assertEquals(29, fullMoon.monthLength)
        assertEquals(15, fullMoon.fortnightDay)
        assertEquals(1, fullMoon.moonPhase)
        // The home screen compares "p" with these texts (app/home/HomeViewModel, app/ui/CalendarDayLambda).
        assertEquals("လပြည့်", fullMoon.format("p"))
        assertEquals("၁၅", fullMoon.format("f"))
        assertEquals("၁၃၈၆-ခု, သီတင်းကျွတ်လပြည့်", fullMoon.format("y-k, Mp"))
        assertEquals("သာသနာနှစ်-၂၅၆၈", fullMoon.format("S-s"))
        assertEquals("ကြာသပတေးနေ့", fullMoon.format("En"))
        assertEquals("Thursday", fullMoon.format(1, "E"))
        assertEquals(WesternDate(2024, 10, 17), western(1386, 7, 15))

        val newMoon = dn.e_2.e(2024, 10, 31)
        assertEquals(3, newMoon.moonPhase)
        assertEquals(14, newMoon.fortnightDay)
        assertEquals("လကွယ်", newMoon.b("p"))

        // Waxing and waning days of the same month, and day 0 meaning the previous month's last day.
        assertEquals("လဆန်း ၁", dn.e_2.e(2024, 10, 3).b("p f"))
        assertEquals(2, dn.e_2.e(2024, 10, 18).moonPhase)
        assertEquals("၁၄", dn.e_2.e(2024, 11, 0).b("f"))
    }

    /**
     * ME 1385 was a watat year: the Waso full moon (Dhammasetkya Day, public holiday) of 1 Aug 2023
     * sits 89 days before the Thadingyut full moon of 29 Oct 2023 (Myanmar public holidays 2023:
     * Thadingyut 28-30 Oct), and the 30-day First Waso before it puts its full moon on 2 Jul 2023.
     */
    @Test
    fun secondWasoOfWatatYear1385() {
        val firstWaso = MyanmarDate.of(2023, 7, 2)
        assertEquals(0, firstWaso.month)
        assertEquals(1, firstWaso.moonPhase)
        assertEquals("ပဝါဆို", firstWaso.format("M"))

        val waso = MyanmarDate.of(2023, 8, 1)
        assertEquals(4, waso.month)
        assertEquals(1, waso.moonPhase)
        assertEquals("ဒုဝါဆို", waso.monthName(2))
        assertEquals(WesternDate(2023, 8, 1), western(1385, 4, 15))
        assertEquals(1, getYearData(1385)["watat"])
        assertEquals(0, getYearData(1386)["watat"])
    }

    /**
     * Thingyan 1383-1384: Akya on 14 Apr 2022 and Akyat on 15 Apr 2022 (Ministry of Information
     * news, 15-16 Apr 2022), so Akyo 13, Atat 16 and the Myanmar New Year 1384 on 17 Apr 2022.
     */
    @Test
    fun thingyan2022() {
        assertEquals(listOf("သင်္ကြန်အကြိုနေ့"), dn.c_2.e(MyanmarDate.of(2022, 4, 13)))
        assertEquals(listOf("သင်္ကြန်အကျနေ့"), dn.c_2.e(MyanmarDate.of(2022, 4, 14)))
        assertEquals(listOf("သင်္ကြန်အကြတ်နေ့"), dn.c_2.e(MyanmarDate.of(2022, 4, 15)))
        assertEquals(listOf("သင်္ကြန်အတက်နေ့"), dn.c_2.e(MyanmarDate.of(2022, 4, 16)))
        val newYear = MyanmarDate.of(2022, 4, 17)
        assertEquals(listOf("နှစ်ဆန်းတစ်ရက်နေ့"), dn.c_2.e(newYear))
        assertEquals(1384, newYear.year)
        assertEquals(1383, MyanmarDate.of(2022, 4, 16).year)
    }

    /**
     * Myanmar public holidays 2024: Tabaung full moon 24 Mar, Kason full moon 22 May, Waso full moon
     * 20 Jul, Thadingyut 16-18 Oct, National Day 25 Nov (Tazaungmon waning 10), Independence Day 4 Jan.
     */
    @Test
    fun holidays2024() {
        assertEquals(listOf("တပေါင်းလပြည့်နေ့"), dn.c_2.e(MyanmarDate.of(2024, 3, 24)))
        assertEquals(listOf("ကဆုန်လပြည့် ဗုဒ္ဓနေ့"), dn.c_2.e(MyanmarDate.of(2024, 5, 22)))
        assertEquals(listOf("ဝါဆိုလပြည့် ဓမ္မစကြာနေ့"), dn.c_2.e(MyanmarDate.of(2024, 7, 20)))
        assertEquals(listOf("သီတင်းကျွတ်လပြည့်နေ့"), dn.c_2.e(MyanmarDate.of(2024, 10, 17)))
        assertTrue(dn.c_2.e(MyanmarDate.of(2024, 10, 16)).isNotEmpty())
        assertTrue(dn.c_2.e(MyanmarDate.of(2024, 10, 18)).isNotEmpty())
        assertEquals(listOf("အမျိုးသားနေ့"), dn.c_2.e(MyanmarDate.of(2024, 11, 25)))
        assertEquals(listOf("လွတ်လပ်ရေးနေ့"), dn.c_2.e(MyanmarDate.of(2024, 1, 4)))
        assertTrue(dn.c_2.e(MyanmarDate.of(2024, 10, 10)).isEmpty())
    }

    /**
     * Sabbath rules (full moon, new moon, waxing and waning 8; the day before is sabbath eve) on
     * the Thadingyut 2024 days above: waxing 8 on 10 Oct, full moon 17 Oct. Yatyaza from the
     * published table (Tagu: Wednesday and Friday; pyathada Thursday and Saturday): Wednesday
     * 17 Apr 2024, the Myanmar New Year 1386, fell in Tagu.
     */
    @Test
    fun sabbathAndAstrologicalDays() {
        val fullMoon = dn.a_2.c(MyanmarDate.of(2024, 10, 17))
        assertEquals(1, fullMoon.a)
        assertEquals("Sabbath", fullMoon.b(1))
        assertEquals(1, dn.a_2.c(MyanmarDate.of(2024, 10, 10)).a)
        val eve = dn.a_2.c(MyanmarDate.of(2024, 10, 16))
        assertEquals(2, eve.a)
        assertEquals("Sabbath Eve", eve.b(1))
        assertEquals(0, dn.a_2.c(MyanmarDate.of(2024, 10, 12)).a)

        val wednesday = MyanmarDate.of(2024, 4, 17)
        assertEquals(1, wednesday.month)
        assertTrue(dn.a_2.c(wednesday).getAstrologicalDay().contains("ရက်ရာဇာ"))
        val thursday = dn.a_2.c(MyanmarDate.of(2024, 4, 18)).getAstrologicalDay()
        assertTrue(thursday.contains("ပြဿဒါး"))
        assertFalse(thursday.contains("ရက်ရာဇာ"))
    }
}
