// Stands in for Compose foundation's draggable node event loop under its shrunk names: o1_2 a drag
// event, m1_2.a/.b the two pointer keys it reads, v1_2 the node (b its state, e its pointer
// values by key, f the channel its events arrive on, g the job of the drag under way; a handles one event)
// and p1_2 the block the loop launches while it waits. The stand-in feeds no pointer events, so
// no drag ever starts.
package c0

abstract class o1_2

object m1_2 {
    @JvmField val a = Any()
    @JvmField val b = Any()
}

abstract class v1_2 {
    abstract val b: Any?
    abstract val e: Keys
    abstract val f: kotlinx.coroutines.channels.Channel<*>
    @JvmField var g: Any? = null

    interface Keys {
        fun V(key: Any?): Any?
    }

    companion object {
        @JvmStatic
        fun a(node: v1_2, state: Any?, event: o1_2, first: Any?, second: Any?) {}
    }
}

class p1_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
