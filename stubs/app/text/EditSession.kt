// The readable code's other name for the Compose Rich Editor library's rememberRichTextState
// (stand-in in stubs/com/mohamedrejeb/richeditor).
package app.text

import androidx.compose.runtime.Composable
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.model.rememberRichTextState

@Composable
fun rememberEditSession(): RichTextState = rememberRichTextState()
