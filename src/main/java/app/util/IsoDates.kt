package app.util

import java.time.LocalDate

/** The date as yyyy-MM-dd, the form badee_daily_usage and the proto keep dates in. */
fun LocalDate.toIsoString(): String = toString()
