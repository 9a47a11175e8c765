// Invented readable spellings of Compose foundation's CornerSize kinds (relative to the shape, and
// an absolute one adjusted by an offset) and of the shape state whose stroke inset adjusts them.
package shape

interface CornerMeasure

class RelativeCornerMeasure(val percent: Float) : CornerMeasure

class AdjustedCornerMeasure(val adjustment: Float, val base: CornerMeasure) : CornerMeasure

interface ShapeDrawableState {
    fun strokeInset(): Float
}
