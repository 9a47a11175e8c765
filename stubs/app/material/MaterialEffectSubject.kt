// A Material3 object whose disposable effect ends with it (app.dispose.DisposeResult 12).
package app.material

fun interface MaterialEffectSubject {
    fun onDispose()
}
