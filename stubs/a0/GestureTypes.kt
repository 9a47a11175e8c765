// Compose foundation internals under their shrunk names that AppHelpers.runGuarded takes as
// parameters and does not read.
package a0

class z_2() : (Throwable?) -> Unit {
    /** The cancellation of a queued bring-into-view request (kind 8); no request is queued here. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") queue: Any?, @Suppress("UNUSED_PARAMETER") request: Any?) : this()

    override fun invoke(cause: Throwable?) = Unit
}

class x_2

/** A transaction's block as Room's coroutine code hands it on (shrunk a0.c_2). */
interface c_2

/** The shrunk string helper a0.b0_2: k joins its three parts. */
object b0_2 {
    @JvmStatic
    fun k(start: String, value: Any?, end: String): String = start + value + end
}
