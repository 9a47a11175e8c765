// The text field's cursor-handle owner under its readable name: where the cursor handle is.
package app.selection

import androidx.compose.ui.geometry.Offset

fun interface CursorHandleOwner {
    fun position(): Offset
}
