// Stands in for Compose animation-core's spec types under their shrunk names, as the lowered code
// uses them: y.p_2 AnimationVector (a the component at an index, b the size), y.z_2
// FloatAnimationSpec, y.q_2 the per-component spec lookup (get), y.b0_2 FloatSpringSpec, y.a0_2
// FloatDecayAnimationSpec (c threshold, f velocity, h value, j duration, m target) and y.b2_2
// VectorizedAnimationSpec (a infinite, b duration, g value, l velocity, q end velocity). The
// Compose stand-in draws no frames, so a spring settles at once: it takes no time and ends at its
// target with no velocity.
package y

abstract class p_2 {
    abstract fun a(index: Int): Float
    abstract fun b(): Int
    abstract fun newVector(): p_2
    abstract fun set(index: Int, value: Float)
}

interface z_2 {
    fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long
    fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    fun getEndVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
}

interface q_2 {
    fun get(index: Int): z_2
}

class b0_2(
    @JvmField val dampingRatio: Float,
    @JvmField val stiffness: Float,
    @JvmField val visibilityThreshold: Float,
) : z_2 {
    override fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float) = 0L
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float) = targetValue
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float) = 0f
}

interface a0_2 {
    fun c(): Float
    fun f(initialVelocity: Float, playTimeNanos: Long): Float
    fun h(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float
    fun j(initialVelocity: Float): Long
    fun m(initialValue: Float, initialVelocity: Float): Float
}

interface b2_2 {
    fun a(): Boolean
    fun b(initialValue: p_2, targetValue: p_2, initialVelocity: p_2): Long
    fun g(playTimeNanos: Long, initialValue: p_2, targetValue: p_2, initialVelocity: p_2): p_2
    fun l(playTimeNanos: Long, initialValue: p_2, targetValue: p_2, initialVelocity: p_2): p_2
    fun q(initialValue: p_2, targetValue: p_2, initialVelocity: p_2): p_2
}
