// Stand-ins for Compose animation-core's arc spline parts that drawing.TaggedDelegate (kind 22)
// builds and hands out: one arc segment between two key frames, and the lookup of an animation by
// index. Nothing is animated here; a segment keeps its end points and times.
package animation

class ArcSegment(
    val mode: Int,
    val startTime: Float,
    val endTime: Float,
    val startX: Float,
    val startY: Float,
    val endX: Float,
    val endY: Float
)

interface FloatAnimation

interface AnimationLookup {
    fun get(index: Int): FloatAnimation
}
