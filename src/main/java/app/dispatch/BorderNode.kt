/*
 * Draws a fill behind the node's content. The shape decides the path: the exact rectangle default
 * takes a direct rectangle draw, and any other shape uses an outline. That outline is rebuilt only
 * when size, layout direction or shape change. color is drawn when it is specified and brush is
 * drawn with alpha when set, so both can appear together. onReset clears the outline key and
 * requests a redraw. Content is always drawn last, on top.
 */
package app.dispatch

import app.core.BorderNodeBase
import app.core2.BorderDrawMarker
import app.core2.ContentDrawMarker
import app.core2.ContentDrawScope
import app.core2.DrawModifierNode
import app.core2.NodeCoordinatesHelper
import app.geometry.OffsetValue
import app.graphics.BrushValue
import app.graphics.ColorSpecDefault
import app.graphics.ColorValueUtils
import app.graphics.OutlineValue
import app.graphics.TextStyleHolder
import app.semantics.PointerInputOwner
import app.unit.LayoutDirection
import drawing.Canvas
import drawing.DrawScope

class BorderNode : BorderNodeBase(), DrawModifierNode, ContentDrawMarker, BorderDrawMarker {
    var color: Long = 0L
    var brush: BrushValue? = null
    var alpha: Float = 0f
    var shape: TextStyleHolder? = null
    /**
     * lastSize, lastLayoutDirection and lastShape form the key for lastOutline, and draw compares
     * all three before reusing it.
     */
    var lastSize: Long = 0L
    var lastLayoutDirection: LayoutDirection? = null
    var lastOutline: OutlineValue? = null
    var lastShape: TextStyleHolder? = null
    /**
     * draw reads tmpOutline right after observeReads runs ShapeFactory and sets it back to null,
     * so it only holds a value between those two steps.
     */
    var tmpOutline: OutlineValue? = null

    override val shouldAutoInvalidate = false

    override fun onReset() {
        // packed value of an unspecified size
        lastSize = 9205357640488583168L
        // Clearing the key means the next non-rectangle draw rebuilds the outline.
        lastLayoutDirection = null
        lastOutline = null
        lastShape = null
        NodeCoordinatesHelper.invalidateDraw(this)
    }

    override fun mergesDescendants() = false

    override fun draw(drawScope: DrawScope) {
        // This is an identity check: only the exact RECTANGLE instance takes the rectangle path,
        // and any other shape, even an equal one, goes through the outline path.
        if (shape === ColorSpecDefault.RECTANGLE) {
            if (!ColorValueUtils.areEqual(color, ColorValueUtils.UNSPECIFIED)) {
                Canvas.drawRectWithColor(drawScope, color, 0L, 0L, 0f, null, 126)
            }
            val currentBrush = brush
            if (currentBrush != null) {
                Canvas.drawRectWithBrush(drawScope, currentBrush, 0L, 0L, alpha, null, 118)
            }
        } else {
            val contentScope = drawScope as ContentDrawScope
            val canvas = contentScope.canvas
            val outline: OutlineValue?
            // reuse the cached outline while size, layout direction and shape are unchanged
            if (OffsetValue.areEqual(canvas.size, lastSize) &&
                contentScope.layoutDirection == lastLayoutDirection &&
                lastShape == shape
            ) {
                // A cache hit needs lastOutline set by an earlier draw with the same key;
                // otherwise the !! throws.
                outline = lastOutline!!
            } else {
                // The outline is rebuilt under observeReads with this node and the content scope.
                NodeCoordinatesHelper.observeReads(this, ShapeFactory(0, this, contentScope))
                outline = tmpOutline
                tmpOutline = null
            }
            lastOutline = outline
            lastSize = canvas.size
            lastLayoutDirection = contentScope.layoutDirection
            lastShape = shape
            // The outline must be non-null at this point; if the rebuild left tmpOutline empty,
            // this throws before anything is drawn.
            val drawnOutline = outline!!
            if (!ColorValueUtils.areEqual(color, ColorValueUtils.UNSPECIFIED)) {
                ColorSpecDefault.drawOutlineWithColor(drawScope, drawnOutline, color)
            }
            val currentBrush = brush
            if (currentBrush != null) {
                ColorSpecDefault.drawOutlineWithBrush(drawScope, drawnOutline, currentBrush, alpha, 56)
            }
        }
        (drawScope as ContentDrawScope).drawContent()
    }

    override fun applySemantics(receiver: PointerInputOwner) {}
}
