// Stands in for Compose foundation's text helpers under the shrunk name p0.m0_2: l is
// ceilToIntPx (a float width rounded up to whole pixels).
package p0

import kotlin.math.ceil
import kotlin.math.roundToInt

object m0_2 {
    @JvmStatic
    fun l(value: Float): Int = ceil(value).roundToInt()
}
