package widgetsupport

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dallavex.calendar2020.R
import mmcalendar.MyanmarCalendar

/**
 * One line of Myanmar date from the map that getMyanmarCalendar returns ("my" year, "mm" month,
 * "md" day of the month, "myt" year type), e.g. "၁၃၈၈ ခု၊ နတ်တော်လဆန်း ၅ ရက်". Full and new moon
 * days carry no day number.
 */
fun formatDateText(mmCal: Map<String, Int>, context: Context): String {
    val year = mmCal.getValue("my")
    val month = mmCal.getValue("mm")
    val day = mmCal.getValue("md")
    val yearType = mmCal.getValue("myt")
    // Odd months have 29 days, even ones 30; Nayon gains a day in a big watat year.
    val monthLength = 30 - month % 2 + if (month == 3) yearType / 2 else 0
    val phase = when {
        day < 15 -> 0
        day == 15 -> 1
        day < monthLength -> 2
        else -> 3
    }
    val resources = context.resources
    // In a watat year the month after First Waso is Second Waso.
    val monthName = (if (month == 4 && yearType > 0) "ဒု" else "") + resources.getStringArray(R.array.my_months)[month]
    val text = MyanmarCalendar.formatYear(2, year) + " ခု၊ " + monthName + resources.getStringArray(R.array.my_moon_phase)[phase]
    return if (phase == 0 || phase == 2) text + " " + MyanmarCalendar.formatNumber(2, (day - 15 * (day / 16)).toString()) + " ရက်" else text
}

/** Opens the app's main screen from a widget tap. */
fun openAppPendingIntent(context: Context): PendingIntent {
    val intent = Intent()
    intent.setClassName(context.packageName, "com.dallavex.calendar2020.ui.MainActivity")
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
