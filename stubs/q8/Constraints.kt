// Stands in for WorkManager's constraint tracking under its shrunk names: q8.b_2 a constraint
// controller over its tracker a (d its lock, f its listeners, e the state last read, c() reads the
// state, e() starts tracking, g() stops it), q8.a_2 the listener that sends each state into the
// controller's flow. The stand-in WorkManager counts constraints as met, so no controller is made.
package q8

import kotlinx.coroutines.channels.ProducerScope

abstract class b_2 {
    abstract val a: Tracker

    abstract class Tracker {
        @JvmField
        val d = Any()

        @JvmField
        val f: MutableSet<Any?> = LinkedHashSet()

        @JvmField
        var e: Any? = null

        abstract fun c(): Any?

        abstract fun e()

        abstract fun g()

        /** stopTracking, as TaskDispatcher's kind 7 names it. */
        fun f() = g()
    }
}

class a_2(@Suppress("UNUSED_PARAMETER") controller: b_2, private val producer: ProducerScope<Any?>) {
    fun a(state: Any?) {
        producer.trySend(state)
    }
}
