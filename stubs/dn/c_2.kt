// Stand-in for the holiday calculator of the Myanmar calendar library (obfuscated dn.c_2, reached
// through dn.c_2.e(date); app.myanmar.holidayText is its text form). It lists, in Myanmar, the
// public holidays and festival days of a date from the published rules: the Thingyan days (Akyo,
// Akya, Akyat, Atat) and the Myanmar New Year from the Thingyan times, the full-moon holidays
// (Kason, Waso, Thadingyut, Tazaungmon, Tabaung) with the days around Thadingyut and Tazaungmon,
// National Day and Karen New Year, and the fixed Gregorian holidays of Myanmar. Holidays that
// follow other calendars (Eid, Deepavali) and one-off government holidays are not listed.
package dn

import mmcalendar.MyanmarCalendar

object c_2 {

    /** Names of the holidays of [date], Thingyan first; empty on an ordinary day. */
    @JvmStatic
    fun e(date: e_2): List<String> {
        val result = ArrayList<String>()
        thingyan(date, result)
        gregorian(date, result)
        myanmar(date, result)
        return result
    }

    private fun thingyan(date: e_2, result: MutableList<String>) {
        val jdn = date.julianDay
        // The Thingyan days before the new year belong to the old year; look at both.
        for (year in date.year..date.year + 1) {
            if (year < 1100) continue
            val atat = Math.round(MyanmarCalendar.atatTime(year)).toInt()
            val akya = Math.round(MyanmarCalendar.akyaTime(year)).toInt()
            when {
                jdn == atat + 1 -> result += "နှစ်ဆန်းတစ်ရက်နေ့"
                jdn == atat -> result += "သင်္ကြန်အတက်နေ့"
                jdn in akya + 1 until atat -> result += "သင်္ကြန်အကြတ်နေ့"
                jdn == akya -> result += "သင်္ကြန်အကျနေ့"
                jdn == akya - 1 -> result += "သင်္ကြန်အကြိုနေ့"
            }
        }
    }

    private fun gregorian(date: e_2, result: MutableList<String>) {
        val g = date.gregorian
        val y = g.year
        val name = when (g.monthValue * 100 + g.dayOfMonth) {
            101 -> if (y >= 2018) "နိုင်ငံတကာနှစ်ဆန်းတစ်ရက်နေ့" else null
            104 -> if (y >= 1948) "လွတ်လပ်ရေးနေ့" else null
            212 -> if (y >= 1947) "ပြည်ထောင်စုနေ့" else null
            302 -> if (y >= 1965) "တောင်သူလယ်သမားနေ့" else null
            327 -> if (y >= 1945) "တပ်မတော်နေ့" else null
            501 -> if (y >= 1923) "အလုပ်သမားနေ့" else null
            719 -> if (y >= 1947) "အာဇာနည်နေ့" else null
            1225 -> "ခရစ္စမတ်နေ့"
            else -> null
        }
        if (name != null) result += name
    }

    private fun myanmar(date: e_2, result: MutableList<String>) {
        val y = date.year
        val day = date.dayOfMonth
        val name = when (date.month) {
            2 -> if (day == 15) "ကဆုန်လပြည့် ဗုဒ္ဓနေ့" else null
            4 -> if (day == 15) "ဝါဆိုလပြည့် ဓမ္မစကြာနေ့" else null
            7 -> when {
                day == 15 -> "သီတင်းကျွတ်လပြည့်နေ့"
                y >= 1379 && (day == 14 || day == 16) -> "သီတင်းကျွတ်ပိတ်ရက်"
                else -> null
            }
            8 -> when {
                day == 15 -> "တန်ဆောင်တိုင်လပြည့်နေ့"
                y >= 1379 && day == 14 -> "တန်ဆောင်တိုင်ပိတ်ရက်"
                // National Day: waning 10 of Tazaungmon.
                y >= 1282 && day == 25 -> "အမျိုးသားနေ့"
                else -> null
            }
            10 -> if (y >= 1306 && day == 1) "ကရင်နှစ်သစ်ကူးနေ့" else null
            12 -> if (day == 15) "တပေါင်းလပြည့်နေ့" else null
            else -> null
        }
        if (name != null) result += name
    }
}
