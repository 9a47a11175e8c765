// Stands in for the shrunk function reference a0.d_2 that the lowered code builds for a member
// reference (arity, receiver, owner class, name, signature, flags, kind); kind 14 is
// r0.a_2::addFilter bound to its receiver.
package a0

class d_2(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String,
    @Suppress("UNUSED_PARAMETER") signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        else -> (receiver as r0.a_2).addFilter(p as (Any?) -> Boolean)
    }
}
