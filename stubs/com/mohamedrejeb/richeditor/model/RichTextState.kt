// Stand-in for the Compose Rich Editor library's RichTextState (com.mohamedrejeb.richeditor, not
// served as a plain jar): the text of a note, kept as the HTML it is stored in, and that text as
// a person reads it, the markup worked out by Android's own HTML parser.
package com.mohamedrejeb.richeditor.model

import android.text.Html
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density

class RichTextState {
    private val html = mutableStateOf("")

    val annotatedString: AnnotatedString
        get() = AnnotatedString(Html.fromHtml(html.value, Html.FROM_HTML_MODE_COMPACT).toString().trim())

    fun setText(text: String): RichTextState = setHtml(text)

    fun setHtml(html: String): RichTextState {
        this.html.value = html
        return this
    }

    fun toHtml(): String = html.value

    /** The last layout of the text that the editor's field reported. */
    var textLayoutResult: TextLayoutResult? = null
        private set

    fun onTextLayout(textLayoutResult: TextLayoutResult, density: Density) {
        this.textLayoutResult = textLayoutResult
    }
}

@Composable
fun rememberRichTextState(): RichTextState = remember { RichTextState() }
