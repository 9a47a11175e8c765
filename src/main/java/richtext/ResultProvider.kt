/*
 * Replaces whatever text the field holds with the owner's current annotated string, mapping
 * offsets one to one between the original and shown text.
 */
package richtext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class ResultProvider(
    private val owner: LayoutOwner,
    private val kind: Int
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return TransformedText(owner.annotatedString, OffsetMapping.Identity)
    }
}
