// Stands in for a shrunk frame lambda of Compose animation-core (kind 21), as androidx/lifecycle/
// o0_2 kind 14 hands it each animated value of a seekable transition's fraction. No seekable
// state is made here (y.a1_2), so it has nothing to move.
package lambdas

class FrameCallback(
    @Suppress("UNUSED_PARAMETER") scope: Any?,
    @Suppress("UNUSED_PARAMETER") state: y.a1_2,
    @Suppress("UNUSED_PARAMETER") target: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, velocity: Any?): Any? = Unit
}
