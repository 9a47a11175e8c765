// A foundation object under its shrunk name whose disposable effect (DisposeResult 17) ends with it.
package w0

fun interface c_2 : app.dispose.EffectOwner
