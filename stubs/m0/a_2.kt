// Stands in for a shrunk merged lambda class (m0.a_2) in two of its kinds: kind 25, a Compose
// foundation reader that a snapshot flow follows in androidx/lifecycle/o0_2 (no node is attached
// here, so it reads nothing), and kind 7, the retry of a list whose page failed to load
// (app/ui/LambdaDispatcher kind 8).
package m0

class a_2(private val scope: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 7) (scope as x6.b_2<*>).retry() else null
}
