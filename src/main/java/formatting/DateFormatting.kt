package formatting

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/** A date and time as the rates show it, in the app's date-time form (app.util.formatDateTime). */
fun formatDateTime(date: Date): String =
    app.util.formatDateTime(LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault()))
