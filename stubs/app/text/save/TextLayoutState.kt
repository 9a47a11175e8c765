// Compose UI's ParagraphStyle under the invented name app.text.save.TextLayoutState, as the rich
// editor's copied list types (app/contract) build it: TextLayoutState(size) is a paragraph style
// with only its indent set, the rest unspecified. Coordinates, LongPacking and DataStoreRoot are
// the TextRange and TextUnit packing they use.
package app.text.save

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

typealias TextLayoutState = ParagraphStyle

fun TextLayoutState(size: TextIndent? = null): TextLayoutState =
    ParagraphStyle(Int.MIN_VALUE, Int.MIN_VALUE, TextUnit.Unspecified.packed, size, null, null, Int.MIN_VALUE, Int.MIN_VALUE, null)

/** TextRange(start, end) in its packed form. */
object Coordinates {
    @JvmStatic
    fun range(start: Int, end: Int): Long = androidx.compose.ui.text.TextRange(start, end).a
}

/** TextRange's start read from its packed form. */
object LongPacking {
    @JvmStatic
    fun start(range: Long): Int = androidx.compose.ui.text.TextRange(range).start
}

typealias DataStoreRoot = app.units.DataStoreRoot
