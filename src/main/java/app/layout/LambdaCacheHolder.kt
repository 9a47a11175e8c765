package app.layout

import app.core2.Composer
import app.moon.DateHeader
import app.moon.WeekdayRow

/**
 * Restart block of the composables that take no arguments but the composer: [kind] 22 re-runs
 * the moon screen's WeekdayRow and 23 its DateHeader, with the flags of the first call and the
 * force bit set.
 */
class LambdaCacheHolder(
    @JvmField val flags: Int,
    @JvmField val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val restartFlags = p1.b_2.B(flags or 1)
        when (kind) {
            22 -> WeekdayRow(composer, restartFlags)
            else -> DateHeader(composer, restartFlags)
        }
    }
}
