package app.picker

import java.text.NumberFormat
import java.util.Locale

/** The gold prices of the exchange card (DispatchLambda kind 18). */
object Animatable2 {
    /** A whole price with thousands separators ("4500000" shows as "4,500,000"); any other text stays. */
    fun format(price: String): String =
        price.toLongOrNull()?.let { NumberFormat.getIntegerInstance(Locale.US).format(it) } ?: price
}
