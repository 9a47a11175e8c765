package app.moon

import app.calendar.MyanmarDate
import app.core2.Composer

/**
 * Restart block of the moon month's composables: [kind] 0 re-runs MonthTitle, 1 MonthContent and
 * 2 MonthGrid for [date], with the flags of the first call and the force bit set.
 */
class MonthLambda(
    @JvmField val date: MyanmarDate,
    @JvmField val flags: Int,
    @JvmField val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val restartFlags = p1.b_2.B(flags or 1)
        when (kind) {
            0 -> MonthTitle(date, composer, restartFlags)
            1 -> MonthContent(date, composer, restartFlags)
            else -> MonthGrid(date, composer, restartFlags)
        }
    }
}
