// Stands in for Compose foundation's text helpers under the shrunk name p0.m0_2: l is
// ceilToIntPx (a float width rounded up to whole pixels); h a library composable over a text node
// (app.background.l1_2) whose restart app/lambdas/DispatchLambda kind 21 holds: no screen of the
// app shows it, so it shows nothing.
package p0

import kotlin.math.ceil
import kotlin.math.roundToInt

object m0_2 {
    @JvmStatic
    fun l(value: Float): Int = ceil(value).roundToInt()

    @JvmStatic
    fun h(node: app.background.l1_2, composer: androidx.compose.runtime.Composer, changed: Int) = Unit
}
