// Stand-in for the Compose Rich Editor's RichSpanStyle under the invented name richtext.RichTextStyle,
// with the members its copied CustomTextStyle overrides: items (the span style it gives for a config),
// whether it sits inline, its own drawing over a range of the laid-out text, and what it does to
// the text it is applied to. The stand-in editor keeps HTML and applies no span styles.
package richtext

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

interface RichTextStyle {
    val items: (LayoutConfig) -> Any?

    fun isInline(): Boolean

    fun DrawScope.drawCustomStyle(layoutResult: TextLayoutResult, textRange: Long, richTextConfig: LayoutConfig, xOffset: Float, yOffset: Float)

    fun applyModifier(builder: AnnotatedString.Builder, owner: LayoutOwner): AnnotatedString.Builder
}
