// DataStore's read states under the app.coroutine spelling; they point at stubs/s5/t0_2.kt. m0_2 is
// an update message for the store's write actor (coroutine/dispatch/SuspendBody kind 22): the
// transform, the caller's acknowledgement, the state it last saw and its context.
package app.coroutine

typealias t0_2 = s5.t0_2<Any?>
typealias d_2 = s5.d_2
typealias u0_2 = s5.u0_2
typealias l0_2 = s5.l0_2
typealias n0_2 = s5.n0_2

class m0_2(
    @JvmField val a: (Any?, Any?) -> Any?,
    @JvmField val b: kotlinx.coroutines.CompletableDeferred<Any?>,
    @JvmField val c: Any?,
    @JvmField val d: kotlin.coroutines.CoroutineContext,
)
