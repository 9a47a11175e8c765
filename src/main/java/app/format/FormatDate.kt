package app.format

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The date of an article card: day, month and year, as the app's date-time texts write them. */
fun formatDate(dateTime: LocalDateTime): String =
    dateTime.format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault()))
