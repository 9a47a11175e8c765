/*
 * When Compose restarts the group, the same modifier, activity and view model are passed back into
 * the form that kind selects, with fresh changed flags.
 */
package calendar.ui

import android.app.Activity
import app.core2.ComposeHelpers
import app.core2.Composer
import app.support.AdViewModel

/** The restart block of the converter's two forms: kind 0 conversionContent, 1 reverseConversionContent. */
class ScreenUpdate(
    val modifier: c2.w_2?,
    val activity: Activity?,
    val adViewModel: AdViewModel?,
    val changedFlags: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The incoming changed argument is ignored; OR-ing 1 into the stored flags sets the bit
        // Compose reads as a forced recomposition.
        val flags = ComposeHelpers.updateChangedFlags(changedFlags or 1)
        if (kind == 0) {
            conversionContent(modifier, activity, adViewModel, composer as Composer, flags)
        } else {
            // Any kind other than 0 lands here.
            reverseConversionContent(modifier, activity, adViewModel, composer as Composer, flags)
        }
        return Unit
    }
}
