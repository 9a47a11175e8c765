// Stands in for Firestore's client internals under the shrunk names that blog/ForwardingHandler
// (Firestore's client set-up merged with the app's callbacks) reaches: ApplyFunction is Firestore's
// util Function, AsyncQueue its worker queue. The Firestore stand-in builds no client, so these
// only carry what is handed to them.
package ff

fun interface ApplyFunction {
    fun apply(input: Any?): Any?
}

class AsyncQueue
