// The shrunk type (ml.v_2) of the items coroutine/dispatch/SuspendBody kind 28 emits from its
// loader (app.background.k_2). Nothing makes one here.
package ml

abstract class v_2
