// Stands in for a shrunk lambda (nh.p_2, kind 10) that runs the block it wraps, as coroutine/
// dispatch/SuspendBody kind 16 hands the unregistering to a producer's close.
package nh

class p_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = block()
}
