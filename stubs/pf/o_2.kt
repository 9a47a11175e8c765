// Stands in for Compose's VectorizedFloatAnimationSpec (shrunk pf.o_2): each component of a
// vector animates with the float spec that the lookup gives for its index; the whole takes as long
// as the slowest component. The same shrunk name is navigation's route builder in app/ui/
// LambdaDispatcher kind 15: c the route's serializer, d the path so far, n adds a query parameter
// (e the query so far).
package pf

import y.p_2
import y.q_2

class o_2(private val anims: q_2) : y.b2_2 {
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: String = ""

    fun n(name: String, value: String) {
        e += (if (e.isEmpty()) "?" else "&") + name + "=" + value
    }

    override fun a(): Boolean = false

    override fun b(initialValue: p_2, targetValue: p_2, initialVelocity: p_2): Long =
        (0 until initialValue.b()).maxOfOrNull {
            anims.get(it).getDurationNanos(initialValue.a(it), targetValue.a(it), initialVelocity.a(it))
        } ?: 0L

    override fun g(playTimeNanos: Long, initialValue: p_2, targetValue: p_2, initialVelocity: p_2): p_2 =
        each(initialValue) { anims.get(it).getValueFromNanos(playTimeNanos, initialValue.a(it), targetValue.a(it), initialVelocity.a(it)) }

    override fun l(playTimeNanos: Long, initialValue: p_2, targetValue: p_2, initialVelocity: p_2): p_2 =
        each(initialVelocity) { anims.get(it).getVelocityFromNanos(playTimeNanos, initialValue.a(it), targetValue.a(it), initialVelocity.a(it)) }

    override fun q(initialValue: p_2, targetValue: p_2, initialVelocity: p_2): p_2 =
        each(initialVelocity) { anims.get(it).getEndVelocity(initialValue.a(it), targetValue.a(it), initialVelocity.a(it)) }

    private inline fun each(like: p_2, component: (Int) -> Float): p_2 {
        val result = like.newVector()
        for (index in 0 until like.b()) result.set(index, component(index))
        return result
    }
}
