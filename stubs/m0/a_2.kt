// Stands in for a shrunk Compose foundation reader (m0.a_2, kind 25) that a snapshot flow follows
// in androidx/lifecycle/o0_2 kind 25. No node is attached here, so it reads nothing.
package m0

class a_2(@Suppress("UNUSED_PARAMETER") scope: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
