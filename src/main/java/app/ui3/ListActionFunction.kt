package app.ui3

import richtext.TextStyle2

// Flag 0 reads the entry at the given index and yields null; any other flag appends the given entry.
class ListActionFunction(
    private val flag: Int,
    private val reminderList: ArrayList<TextStyle2>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (flag) {
            0 -> {
                // The looked-up entry is discarded; a non-number or out-of-range index throws.
                reminderList[(p1 as Number).toInt()]
                null
            }
            else -> {
                // Throws ClassCastException unless the argument is a TextStyle2.
                reminderList.add(p1 as TextStyle2)
                Unit
            }
        }
    }
}
