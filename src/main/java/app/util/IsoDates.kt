package app.util

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** The date as yyyy-MM-dd, the form badee_daily_usage and the proto keep dates in. */
fun LocalDate.toIsoString(): String = toString()

/** The day of a time in epoch millis, in this device's zone: the proto keeps vow days so. */
fun toDate(epochMillis: Long): LocalDate = Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).toLocalDate()
