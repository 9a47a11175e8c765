// Stands in for androidx.collection's MutableVector under its shrunk name r1.e_2 (c its size, a its
// items, a(index, item) inserts), as the bring-into-view queue of coroutine/dispatch/SuspendBody
// kind 6 holds its requests. No queue is made here.
package r1

abstract class e_2 {
    abstract val c: Int
    abstract val a: Array<Any?>

    abstract fun a(index: Int, item: Any?)
}
