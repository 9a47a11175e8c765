/*
 * Turns an item number into its ordered-list label, as decimal, lowercase letters or lowercase
 * roman numerals chosen by type, with formatDay supplying the separator.
 */
package app.contract

class NumberingType(val type: Int) : DateFormatter {

    override fun formatRange(number: Int, level: Int): String {
        return when (type) {
            0 -> number.toString()

            1 -> {
                // Letters count in base 26 with no zero digit. For 28, (27 % 26) gives 'b', then v
                // = 27 / 26 = 1 gives 'a', so the result is "ab". Numbers of 0 or less give "a".
                if (number <= 0) "a"
                else {
                    val builder = StringBuilder()
                    var v = number
                    while (v > 0) {
                        builder.insert(0, ('a' + (v - 1) % 26))
                        v = (v - 1) / 26
                    }
                    builder.toString()
                }
            }

            else -> {
                // Any type other than 0 or 1 uses roman numerals. Numbers of 0 or less give "i".
                if (number <= 0) "i"
                else {
                    val builder = StringBuilder()
                    var v = number
                    // Greedy subtraction over ROMAN_NUMERALS: 1994 takes m, cm, xc and iv, giving
                    // mcmxciv.
                    ROMAN_NUMERALS.forEach { (symbol, value) ->
                        while (v >= value) {
                            builder.append(symbol)
                            v -= value
                        }
                    }
                    builder.toString()
                }
            }
        }
    }

    override fun formatDay(pos: Int): String {
        return when (type) {
            0 -> ". "
            1 -> ". "
            else -> ". "
        }
    }

    companion object {
        /** 1, 2, 3, ... */
        @JvmField
        val DECIMAL = NumberingType(0)

        /** a, b, c, ..., aa, ab, ac, ... */
        @JvmField
        val LOWER_ALPHA = NumberingType(1)

        /** i, ii, iii, iv, v, vi, ... */
        @JvmField
        val LOWER_ROMAN = NumberingType(2)

        /**
         * The pairs must stay in descending value order, with the subtractive pairs included, for
         * the greedy loop in formatRange to build correct numerals.
         */
        @JvmField
        val ROMAN_NUMERALS = arrayOf(
            "m" to 1000,
            "cm" to 900,
            "d" to 500,
            "cd" to 400,
            "c" to 100,
            "xc" to 90,
            "l" to 50,
            "xl" to 40,
            "x" to 10,
            "ix" to 9,
            "v" to 5,
            "iv" to 4,
            "i" to 1
        )
    }

}

/**
 * Returns the cached marker text. For bullets it ends in a space, and for ordered items it
 * includes the formatDay separator.
 */
fun RequestProvider.getMarker(): String = source.text
