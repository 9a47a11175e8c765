// Stand-in for OkHttp's connection finding under the obfuscated nn names (OkHttp's own jar keeps
// these internal): nn.h_2 the exchange finder (a finds a connection, b its route planner), nn.r_2
// the route planner with its call (k.p: canceled), deferred plans (p), next plan (b) and retry
// check (a), nn.p_2 a connection, nn.q_2 a holder built from a task runner.
package nn

import java.io.IOException

class p_2

class q_2(val runner: Any?)

interface h_2 {
    @Throws(IOException::class)
    fun a(): p_2

    fun b(): r_2
}

interface r_2 {
    val k: Call
    val p: ArrayDeque<Plan>

    @Throws(IOException::class)
    fun b(): Plan

    fun a(failedConnection: p_2?): Boolean

    interface Call {
        val p: Boolean
    }

    interface Plan {
        val isReady: Boolean

        fun d(): Result

        fun f(): Result

        fun b(): p_2
    }

    class Result(@JvmField val b: Plan?, @JvmField val c: Throwable?)
}
