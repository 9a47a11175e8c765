// Stands in for Paging's internals under their shrunk names, as androidx/lifecycle/o0_2 kinds 16 to
// 19 and coroutine/dispatch/SuspendBody kind 29 reach them: h2_2 the simple producer scope (a
// awaits its close, running the block then), l0_2 the sender the combine hands its values to,
// a1_2 a page fetcher (l its updates, j its state holder), b1_2 that holder (a its lock, b.h.Y()
// its snapshot), g0_2 a page event's origin, c0_2 a snapshot event, k0_2 the collector that sends
// into a producer scope, o_2.c the simple channel flow over a block. The app pages through the
// stand-in in stubs/androidx/paging, so nothing makes a fetcher or a producer scope.
package w6

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.sync.Mutex

abstract class h2_2 : CoroutineScope, SendChannel<Any?> {
    abstract fun a(onClose: () -> Any?, completion: Continuation<Any?>): Any?
}

class l0_2(
    @JvmField val a: h2_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val b: p1.w1_2,
)

abstract class a1_2 {
    abstract val l: Flow<Any?>
    abstract val j: b1_2
}

abstract class b1_2 {
    abstract val a: Mutex
    abstract val b: State

    abstract class State {
        abstract val h: Holder
    }

    abstract class Holder {
        abstract fun Y(): Any?
    }
}

abstract class g0_2

class c0_2(@JvmField val a: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?)

class k0_2(private val scope: h2_2, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = scope.send(value)
}

object o_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(block: Any?): Flow<Any?> = channelFlow { (block as suspend (Any?) -> Any?)(this) }
}
