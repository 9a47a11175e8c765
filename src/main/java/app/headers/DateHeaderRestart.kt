/*
 * Lets the runtime recompose dateHeader on its own by replaying the modifier, both date texts and
 * the flags captured at the first call.
 */
package app.headers

import app.core2.ComposeHelpers
import app.core2.Composer
import calendar.ui.dateHeader

/** dateHeader's restart block: composes it again with the same arguments. */
class DateHeaderRestart(
    val modifier: c2.w_2?,
    val engLongDate: String,
    val mmLongDate: String,
    val changedFlags: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The "or 1" sets the lowest changed bit, which Compose restart blocks use to force the
        // rerun.
        dateHeader(modifier, engLongDate, mmLongDate, composer as Composer, ComposeHelpers.updateChangedFlags(changedFlags or 1))
        return Unit
    }
}
