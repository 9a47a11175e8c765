// Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer under its shrunk name g4.i_2,
// as coroutine/dispatch/SuspendBody kind 5 completes one: a(value) sets the value, b(error) the
// failure; a, b and c are its tag, future and cancellation support, d its cancelled flag. The
// stand-in WorkManager hands out no futures, so nothing makes one.
package g4

abstract class i_2 {
    @JvmField
    var a: Any? = null
    @JvmField
    var b: FutureHolder? = null
    @JvmField
    var c: Any? = null
    @JvmField
    var d: Boolean = false

    abstract fun a(value: Any?): Boolean

    abstract fun b(error: Throwable): Boolean

    abstract class FutureHolder {
        abstract val b: java.util.concurrent.Future<*>
    }
}
