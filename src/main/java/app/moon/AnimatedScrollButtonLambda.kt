package app.moon

import app.core2.Composer
import app.lunar.MMDay

/** Restart block of MoonCell: the same cell again, with the flags of the first call and the force bit set. */
class AnimatedScrollButtonLambda(
    @JvmField val entry: MMDay?,
    @JvmField val isToday: Boolean,
    @JvmField val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        MoonCell(entry, isToday, composer, p1.b_2.B(flags or 1))
    }
}
