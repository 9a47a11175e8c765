package app.date

import java.time.YearMonth

/** The month before this one, as the month arrows step. */
fun YearMonth.previousMonth(): YearMonth = minusMonths(1)

/** The month after this one. */
fun YearMonth.nextMonth(): YearMonth = plusMonths(1)
