package app.ui2

// constrainAs block: links the scope's e anchor to its own reference and its g anchor to [anchor].
class ConstraintLambda(val anchor: h4.c_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Both kinds are identical. e is linked to scope.c.d and g to anchor.d, each with zero
            // margin.
            0 -> { val scope = p1 as h4.b_2
                val firstAnchor = scope.e
                cb.i_2.F(firstAnchor, scope.c.d, 0f, 6)
                val secondAnchor = scope.g
                cb.i_2.F(secondAnchor, anchor.d, 0f, 6)
                scope.a(scope.c)
                return Unit
            }
            else -> { val scope = p1 as h4.b_2
                val firstAnchor = scope.e
                cb.i_2.F(firstAnchor, scope.c.d, 0f, 6)
                val secondAnchor = scope.g
                cb.i_2.F(secondAnchor, anchor.d, 0f, 6)
                scope.a(scope.c)
                return Unit
            }
        }
    }

}
