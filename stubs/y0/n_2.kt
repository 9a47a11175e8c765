// Stands in for the shrunk listener y0.n_2 that DispatchingFunction kind 9 hands one s3.g_2 event.
package y0

fun interface n_2 {
    fun a(event: s3.g_2)
}
