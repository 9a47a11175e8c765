// Invented readable spellings of Compose UI's vector PathNode kinds that the path builder in
// drawing.TaggedDelegate appends; each keeps its coordinates (nothing is drawn).
package vector

/**
 * Path commands that the vector path builder appends; each only holds its coordinates, and unlike
 * Compose's PathNode, the base type carries no isCurve or isQuad flags.
 */
sealed class PathNode

class CloseNode private constructor() : PathNode() {
    companion object {
        @JvmField
        val INSTANCE = CloseNode()
    }
}

data class MoveToNode(val x: Float, val y: Float) : PathNode()
data class RelativeMoveToNode(val dx: Float, val dy: Float) : PathNode()
data class LineToNode(val x: Float, val y: Float) : PathNode()
data class RelativeLineToNode(val dx: Float, val dy: Float) : PathNode()
data class HorizontalToNode(val x: Float) : PathNode()
data class RelativeHorizontalToNode(val dx: Float) : PathNode()
data class VerticalToNode(val y: Float) : PathNode()
data class RelativeVerticalToNode(val dy: Float) : PathNode()
data class CurveToNode(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float) : PathNode()
data class RelativeCurveToNode(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float) : PathNode()
data class ReflectiveCurveToNode(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNode()
data class RelativeReflectiveCurveToNode(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathNode()
data class RelativeQuadToNode(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathNode()
data class ReflectiveQuadToNode(val x: Float, val y: Float) : PathNode()
data class RelativeReflectiveQuadToNode(val dx: Float, val dy: Float) : PathNode()
