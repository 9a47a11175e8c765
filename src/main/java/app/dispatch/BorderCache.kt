/*
 * Holds four mutable, nullable cache slots for a border's bitmap, canvas, draw scope and path, all
 * empty by default.
 */
package app.dispatch

import app.graphics.BorderPathHolder
import app.graphics.CanvasHolder
import app.graphics.ImageBitmapHolder
import drawing.CanvasDrawScopeHolder

data class BorderCache(
    var imageBitmap: ImageBitmapHolder? = null,
    var canvas: CanvasHolder? = null,
    var canvasDrawScope: CanvasDrawScopeHolder? = null,
    var borderPath: BorderPathHolder? = null
)
