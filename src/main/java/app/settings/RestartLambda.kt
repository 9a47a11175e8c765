/*
 * Recomposes the converter screen when the runtime restarts this block, handing converterScreen
 * the same captured callback, activity and ad view model.
 */
package app.settings

import android.app.Activity
import app.core2.ComposeHelpers
import app.core2.Composer
import app.support.AdViewModel
import calendar.ui.converterScreen

/** The converter screen's restart block (kind 23): composes converterScreen again. */
class RestartLambda(
    val onBackPressed: () -> Unit,
    val activity: Activity?,
    val adViewModel: AdViewModel?,
    val changedFlags: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Bit 0 is set before updateChangedFlags: captured flags of 4 become 5.
        converterScreen(onBackPressed, activity, adViewModel, composer as Composer, ComposeHelpers.updateChangedFlags(changedFlags or 1))
        return Unit
    }
}
