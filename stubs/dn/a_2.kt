// Stand-in for the astrological information of the Myanmar calendar library (obfuscated dn.a_2,
// reached through dn.a_2.c(date); the readable alias app.mmcalendar.AstroInfo points here). From
// the published rules it computes the sabbath (full moon, new moon, waxing and waning 8) and
// sabbath eve, the dragon head (nagahle) direction, and the astrological days of a date: yatyaza,
// pyathada, thamanyo, amyeittasote, warameittugyi, warameittunge, yatpote, thamaphyu, nagapor,
// yatyotema, mahayatkyan and shanyat.
package dn

import mmcalendar.MyanmarCalendar

class a_2 private constructor(date: e_2) {

    /** 1 sabbath, 2 sabbath eve, 0 neither. */
    @JvmField
    val a: Int

    /** Direction the dragon head (nagahle) faces: 0 west, 1 north, 2 east, 3 south. */
    val directionIndex: Int

    /** The astrological days of the date, in the order the rules list them. */
    private val days: List<AstroDay>

    init {
        val day = date.dayOfMonth
        val length = date.monthLength
        a = when (day) {
            8, 15, 23, length -> 1
            7, 14, 22, length - 1 -> 2
            else -> 0
        }
        directionIndex = (wasoForFirstWaso(date.month) % 12) / 3
        days = astrologicalDays(date.month, day, date.weekDay)
    }

    /** The sabbath in [language] (1 English, otherwise Myanmar); empty on other days. */
    fun b(language: Int): String = when (a) {
        1 -> if (language == MyanmarCalendar.ENGLISH) "Sabbath" else "ဥပုသ်"
        2 -> if (language == MyanmarCalendar.ENGLISH) "Sabbath Eve" else "အဖိတ်"
        else -> ""
    }

    /** The astrological days of the date in Myanmar, separated by "၊ "; empty when there are none. */
    fun getAstrologicalDay(): String = days.joinToString("၊ ") { it.myanmar }

    private enum class AstroDay(val myanmar: String) {
        YATYAZA("ရက်ရာဇာ"),
        PYATHADA("ပြဿဒါး"),
        AFTERNOON_PYATHADA("မွန်းလွဲပြဿဒါး"),
        THAMANYO("သမားညို"),
        AMYEITTASOTE("အမြိတ္တစုတ်"),
        WARAMEITTUGYI("ဝါရမိတ္တုကြီး"),
        WARAMEITTUNGE("ဝါရမိတ္တုငယ်"),
        YATPOTE("ရက်ပုပ်"),
        THAMAPHYU("သမားဖြူ"),
        NAGAPOR("နဂါးပေါ်"),
        YATYOTEMA("ရက်ယုတ်မာ"),
        MAHAYATKYAN("မဟာရက်ကြမ်း"),
        SHANYAT("ရှမ်းရက်")
    }

    companion object {
        /** Astrological information of [date]. */
        @JvmStatic
        fun c(date: e_2): a_2 = a_2(date)

        // First Waso counts as Waso in these rules.
        private fun wasoForFirstWaso(month: Int) = if (month <= 0) 4 else month

        // Late Tagu and Late Kason count as Tagu and Kason, First Waso as Waso: months 1 to 12.
        private fun twelveMonth(month: Int): Int {
            val m = month % 13 + month / 13
            return if (m <= 0) 4 else m
        }

        private val AMYEITTASOTE = intArrayOf(5, 8, 3, 7, 2, 4, 1)
        private val WARAMEITTUGYI = intArrayOf(7, 1, 4, 8, 9, 6, 3)
        private val YATPOTE = intArrayOf(8, 1, 4, 6, 9, 8, 7)
        private val THAMAPHYU = intArrayOf(1, 2, 6, 6, 5, 6, 7)
        private val THAMAPHYU_2 = intArrayOf(0, 1, 0, 0, 0, 3, 3)
        private val NAGAPOR = intArrayOf(26, 21, 2, 10, 18, 2, 21)
        private val NAGAPOR_2 = intArrayOf(17, 19, 1, 0, 9, 0, 0)
        private val PYATHADA = intArrayOf(1, 3, 3, 0, 2, 1, 2)
        private val SHANYAT = intArrayOf(8, 8, 2, 2, 9, 3, 3, 5, 1, 4, 7, 4)

        /** [month] 0..14, [day] of month, [weekDay] 0 Saturday .. 6 Friday. */
        private fun astrologicalDays(month: Int, day: Int, weekDay: Int): List<AstroDay> {
            val result = ArrayList<AstroDay>()
            // Day within the fortnight: 1-15 waxing, then 1-15 again waning.
            val fortnightDay = day - 15 * (day / 16)
            val m4 = month % 4
            val m12 = twelveMonth(month)

            if (weekDay == m4 / 2 + 4 || weekDay == ((1 - m4 / 2) + m4 % 2) * (1 + 2 * (m4 % 2))) {
                result += AstroDay.YATYAZA
            }
            if (m4 == PYATHADA[weekDay]) result += AstroDay.PYATHADA
            else if (m4 == 0 && weekDay == 4) result += AstroDay.AFTERNOON_PYATHADA

            val m1 = m12 - 1 - m12 / 9
            val thamanyoDay = (m1 * 2 - m1 / 8) % 7
            if ((weekDay + 7 - thamanyoDay) % 7 <= 1) result += AstroDay.THAMANYO

            if (fortnightDay == AMYEITTASOTE[weekDay]) result += AstroDay.AMYEITTASOTE
            if (fortnightDay == WARAMEITTUGYI[weekDay]) result += AstroDay.WARAMEITTUGYI
            if (12 - fortnightDay == (weekDay + 6) % 7) result += AstroDay.WARAMEITTUNGE
            if (fortnightDay == YATPOTE[weekDay]) result += AstroDay.YATPOTE
            if (fortnightDay == THAMAPHYU[weekDay] || fortnightDay == THAMAPHYU_2[weekDay] ||
                (fortnightDay == 4 && weekDay == 5)
            ) result += AstroDay.THAMAPHYU
            if (day == NAGAPOR[weekDay] || day == NAGAPOR_2[weekDay] || (day == 2 && weekDay == 1) ||
                ((day == 12 || day == 4 || day == 18) && weekDay == 2)
            ) result += AstroDay.NAGAPOR

            val odd = if (m12 % 2 != 0) m12 else (m12 + 9) % 12
            if (fortnightDay == (odd + 4) % 12 + 1) result += AstroDay.YATYOTEMA
            if (fortnightDay == ((wasoForFirstWaso(month) % 12) / 2 + 4) % 6 + 1) result += AstroDay.MAHAYATKYAN
            if (fortnightDay == SHANYAT[m12 - 1]) result += AstroDay.SHANYAT
            return result
        }
    }
}
