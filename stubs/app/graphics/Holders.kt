// Invented readable spellings of Compose UI's ImageBitmap, Canvas and Path (the stand-in's), as the
// copied border cache (app/dispatch/BorderCache.kt) names them.
package app.graphics

typealias ImageBitmapHolder = androidx.compose.ui.graphics.ImageBitmap
typealias CanvasHolder = androidx.compose.ui.graphics.Canvas
typealias BorderPathHolder = androidx.compose.ui.graphics.Path

/**
 * A float value that an animation drives, as the lowered one-argument lambdas update it
 * (app/background/LambdaAdapter case 3); nothing here makes one.
 */
abstract class AnimatableValue {
    abstract fun update(value: Float)
}
