/*
 * Describes a stroke paint style by width, miter limit, cap code, join code and an optional path
 * effect, with equality over all five fields, a hash built from the same fields and a readable
 * text form.
 */
package drawing

import graphics.PathEffectSpec

class Stroke(val width: Float, val miter: Float = 4.0f, val cap: Int = 0, val join: Int = 0, val pathEffect: PathEffectSpec? = null) : PaintStyle() {
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is Stroke) {
            return false
        }

        if (width != o.width) return false
        if (miter != o.miter) return false
        if (cap != o.cap) return false
        if (join != o.join) return false
        if (pathEffect != o.pathEffect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // Folds each field in with the factor 31, in the same order that equals compares them.
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap
        result = 31 * result + join
        // A null path effect adds 0, in step with equals treating two null effects as equal.
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Cap and join codes outside 0 to 2 print as Unknown. For example, cap = 5 gives
        // cap=Unknown.
        return "Stroke(width=$width, miter=$miter, " +
            "cap=${when (cap) {
                0 -> "Butt"
                1 -> "Round"
                2 -> "Square"
                else -> "Unknown"
            }}, " +
            "join=${when (join) {
                0 -> "Miter"
                1 -> "Round"
                2 -> "Bevel"
                else -> "Unknown"
            }}, " +
            "pathEffect=$pathEffect" +
            ")"
    }
}
