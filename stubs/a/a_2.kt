// Stands in for the R8-merged class a.a_2 in its role of Glance's mutableActionParametersOf (H): a
// fresh, empty set of action parameters, their map in a. z is the material icon Add, E KeyboardArrowDown. c is
// SelectionContainer: the content shows as it is, as nothing is selected here. j is Modifier.border. b(items, selection)
// is a library composable whose restart app/drive/ui/ContentLambda kind 1 holds; no screen of the
// app shows it, so it shows nothing.
package a

import androidx.compose.foundation.border

object a_2 {
    @JvmStatic
    fun z() = androidx.compose.ui.graphics.vector.ImageVector("Filled.Add")

    @JvmStatic
    fun E() = androidx.compose.ui.graphics.vector.ImageVector("Filled.KeyboardArrowDown")

    @JvmStatic
    fun H(): Parameters = Parameters(LinkedHashMap())

    class Parameters(@JvmField val a: MutableMap<e6.a_2, Any>)

    /** DialogHost(dialogNavigator), restarted by app/lambdas/DispatchLambda kind 28: NavHost shows the top destination, dialogs included, so it adds nothing. */
    @JvmStatic
    fun a(dialogNavigator: s6.m, composer: androidx.compose.runtime.Composer, changed: Int) = Unit

    @JvmStatic
    fun b(items: List<*>, selection: Collection<*>, composer: androidx.compose.runtime.Composer, changed: Int) = Unit

    /** Modifier.border(width, color, shape) as the lowered code calls it: the width in dp, the colour packed. */
    @JvmStatic
    fun j(width: Float, color: Long, modifier: androidx.compose.ui.Modifier, shape: Any?): androidx.compose.ui.Modifier =
        modifier.border(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color),
            shape as androidx.compose.ui.graphics.Shape)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(modifier: c2.w_2?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        (content as (Any?, Any?) -> Any?)(composer, 0)
    }
}
