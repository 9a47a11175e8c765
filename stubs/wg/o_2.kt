// Stands in for the state of the rich-text editor library (shrunk name wg.o_2; the library is not
// served): the editor's text field value (m), and its content as HTML (u), which for the
// stand-in's plain text is the text itself.
package wg

import androidx.compose.ui.text.input.TextFieldValue

class o_2 {
    var value = TextFieldValue()

    fun m(): TextFieldValue = value

    fun u(): String = value.text
}
