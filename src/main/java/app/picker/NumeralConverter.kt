package app.picker

/** Myanmar digits in a text: the badge's day count (DispatchLambda kind 20). */
object NumeralConverter {
    /** Each ASCII digit becomes its Myanmar digit (U+1040 on); every other character stays. */
    fun convert(text: String): String = buildString {
        for (ch in text) append(if (ch in '0'..'9') '\u1040' + (ch - '0') else ch)
    }
}
