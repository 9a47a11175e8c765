package numerals

import app.picker.toMyanmarNumerals

/** The card's name for app.picker.toMyanmarNumerals: a number's digits in Myanmar script. */
object Numerals {
    fun localize(number: String): String = toMyanmarNumerals(number)
}
