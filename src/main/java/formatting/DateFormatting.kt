package formatting

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A date and time as the rates show it: weekday, dd/MM/yyyy and a 12-hour clock. */
fun formatDateTime(date: Date): String = SimpleDateFormat("EEEE, dd/MM/yyyy hh:mm a", Locale.getDefault()).format(date)
