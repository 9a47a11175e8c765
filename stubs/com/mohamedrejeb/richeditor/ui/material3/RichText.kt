// Stand-in for the Compose Rich Editor library's material3 RichText: shows the state's text as a
// Text node.
package com.mohamedrejeb.richeditor.ui.material3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mohamedrejeb.richeditor.model.RichTextState

@Composable
fun RichText(state: RichTextState, modifier: Modifier = Modifier) {
    Text(text = state.annotatedString, modifier = modifier)
}
