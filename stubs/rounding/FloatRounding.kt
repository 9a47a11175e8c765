// Invented readable spelling of Kotlin's Float.roundToInt.
package rounding

import kotlin.math.roundToInt

object FloatRounding {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
