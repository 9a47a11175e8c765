/*
 * Describes a list item with no marker and no layout change. createRequest ignores the config and
 * returns one default TextLayoutState, and the source style carries only a paragraph.
 */
package app.contract

import app.text.save.TextLayoutState
import app.richtext.Paragraph
import richtext.TextStyle2
import richtext.LayoutConfig

class EmptyListStyle : RequestProvider {

    private val emptyState = TextLayoutState()
    private val style = TextStyle2(paragraph = Paragraph(from = this))

    override val source: TextStyle2
        get() = style

    override fun withDefaults(): RequestProvider = EmptyListStyle()

    override fun equals(other: Any?): Boolean {
        // Every EmptyListStyle equals every other, which is why hashCode is the constant 0.
        return this === other || other is EmptyListStyle
    }

    override fun createRequest(config: LayoutConfig): TextLayoutState {
        return emptyState
    }

    override fun hashCode() = 0
}
