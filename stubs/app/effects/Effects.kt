// Library objects whose disposable effect ends with them (app.dispose.DisposeResult 9 and 11).
package app.effects

fun interface EffectSubject {
    fun onDispose()
}

fun interface EffectController {
    fun onDispose()
}
