// Stands in for Guava's ListenableFuture under its shrunk name ae.c_2, as WorkManager's worker
// wrapper code (androidx/lifecycle/o0_2 kinds 15 and 21) holds one: get its value, cancel it.
package ae

abstract class c_2<T> {
    abstract fun get(): T

    abstract fun cancel(mayInterruptIfRunning: Boolean): Boolean
}
