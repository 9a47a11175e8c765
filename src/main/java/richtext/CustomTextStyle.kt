/*
 * Defines a block-level rich text style identified only by its key: it draws nothing and returns
 * the annotated string builder unchanged.
 */
package richtext

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import app.calendar2.DispatchFunction

class CustomTextStyle(val key: String) : RichTextStyle {
    /**
     * Each instance creates its own DispatchFunction, yet items plays no part in equality or
     * hashing.
     */
    override val items: DispatchFunction<LayoutConfig, Any?> = DispatchFunction(6)
    override fun isInline(): Boolean = false
    override fun DrawScope.drawCustomStyle(
        layoutResult: TextLayoutResult,
        textRange: Long,
        richTextConfig: LayoutConfig,
        xOffset: Float,
        yOffset: Float,
    ) {
    }

    override fun applyModifier(builder: AnnotatedString.Builder, owner: LayoutOwner): AnnotatedString.Builder = builder

    // Only the key takes part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomTextStyle) return false
        return key == other.key
    }

    /**
     * Hashing the key alone keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = key.hashCode()
}
