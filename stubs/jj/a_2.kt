// Stands in for the shrunk merged lambda class jj.a_2 (a Function1 picked by kind over two
// captured values), in the kinds written so far: 21 is the network-request controller's
// constraint-state listener (a its timeout job, b its producer): a state cancels the timeout and
// goes into the producer.
package jj

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel

class a_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? = when (kind) {
        21 -> {
            (a as Job).cancel(null)
            (b as SendChannel<Any?>).trySend(state)
            Unit
        }
        else -> throw UnsupportedOperationException("jj.a_2 kind $kind is not written")
    }
}
