// The readable code's name for the Compose Rich Editor library's rememberRichTextState (stand-in in
// stubs/com/mohamedrejeb/richeditor).
package app.editor

import androidx.compose.runtime.Composable
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.model.rememberRichTextState

@Composable
fun rememberEditorState(): RichTextState = rememberRichTextState()
