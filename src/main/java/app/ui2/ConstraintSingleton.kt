/*
 * Stateless constraint block shared via instance; it links the scope's g anchor to c.f with 0f.
 */
package app.ui2

class ConstraintSingleton : (Any?) -> Any? {
    companion object {
        @JvmField
        val instance = ConstraintSingleton()
    }

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as h4.b_2
        val anchor = scope.g
        val target = scope.c.f
        cb.i_2.F(anchor, target, 0f, 6)
        return Unit
    }
}
