// Stands in for Firebase components' Provider and Deferred.DeferredHandler (shrunk jf.*), as
// blog/ForwardingHandler's auth and App Check handlers take them.
package jf

fun interface Provider {
    fun get(): Any?
}

fun interface DeferredHandler {
    fun handle(provider: Provider)
}
