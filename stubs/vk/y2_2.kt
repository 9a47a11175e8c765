// Stands in for the Play services callback interface shrunk to vk.y2_2 (k answers whether the
// callback is still wanted) and for the owner vk.r2_2 whose enabled flag it switches (i0.t stores
// the flag under the key N; Q runs when it turns on).
package vk

interface y2_2 {
    fun k(): Boolean
}

abstract class r2_2 {
    @JvmField var N: Any? = null
    lateinit var i0: FlagStore

    abstract fun Q()

    fun interface FlagStore {
        fun t(key: Any?, enabled: Boolean)
    }
}

/** The shrunk gRPC shared-resource holder: f3_2 a resource's b take and g release. */
interface f3_2 {
    fun b(): Any?
    fun g(instance: Any?)
}

/** A shared resource's key (c creates the instance). */
interface a5_2 {
    fun c(): Any?
}

/** One cached instance (a), its reference count (b) and its pending destroy (c). */
class z4_2(@JvmField val a: Any?) {
    @JvmField var b = 0
    @JvmField var c: java.util.concurrent.ScheduledFuture<*>? = null
}

/** A Runnable that logs what its body throws instead of losing it on the executor. */
class b2_2(private val body: Runnable) : Runnable {
    override fun run() {
        try {
            body.run()
        } catch (t: Throwable) {
            android.util.Log.e("SharedResource", "Exception while running $body", t)
            throw t
        }
    }
}

/** gRPC's thread-factory helper: e names the threads with the given format, as daemons. */
object i1_2 {
    @JvmStatic
    fun e(nameFormat: String): java.util.concurrent.ThreadFactory {
        val count = java.util.concurrent.atomic.AtomicInteger()
        return java.util.concurrent.ThreadFactory { runnable ->
            Thread(runnable, String.format(nameFormat, count.getAndIncrement())).apply { isDaemon = true }
        }
    }
}
