// Stands in for the state of the rich-text editor library (shrunk name wg.o_2; the library is not
// served): the editor's text field value (m), and its content as HTML (u) and as annotated text
// (f), which for the stand-in's plain text are the text itself.
package wg

import androidx.compose.ui.text.input.TextFieldValue

class o_2 {
    var value = TextFieldValue()

    fun m(): TextFieldValue = value

    fun u(): String = value.text

    /** The content as the editor's annotated text; plain text here. */
    fun f(): String = value.text

    /**
     * The style at the cursor (g), as the text-colour control reads its colour (a the foreground,
     * b() its packed colour): plain text has none, Color.Unspecified.
     */
    fun g(): CursorStyle = CursorStyle(Foreground(0x10L))

    class CursorStyle(@JvmField val a: Foreground)

    class Foreground(private val color: Long) {
        fun b(): Long = color
    }
}
