// Stands in for a shrunk lambda (b3.a_2, kind 29) that coroutine/dispatch/SuspendBody kind 29 runs
// when a job ends: it closes the paging producer scope it was given.
package b3

class a_2(private val scope: w6.h2_2, @Suppress("UNUSED_PARAMETER") kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        scope.close(cause)
    }
}
