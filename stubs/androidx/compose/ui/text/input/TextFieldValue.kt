// Stand-in for Compose UI's TextFieldValue: the text of a field with its selection.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.TextRange

data class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(text.length)) {
    /** TextFieldValue(annotatedString, selection packed as b, composition): the stand-in keeps no composition. */
    constructor(text: androidx.compose.ui.text.AnnotatedString, selection: Long, @Suppress("UNUSED_PARAMETER") composition: Any?) :
        this(text.text, TextRange((selection shr 32).toInt(), selection.toInt()))

    /** The text as an annotated string, under its shrunk name. */
    val a: androidx.compose.ui.text.AnnotatedString get() = androidx.compose.ui.text.AnnotatedString(text)

    /** The selection as Compose packs a TextRange under the shrunk name b: start in the high 32 bits, end in the low. */
    val b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

    /** The IME composition range (shrunk c): the stand-in has no IME, so none. */
    val c: TextRange? get() = null
}
