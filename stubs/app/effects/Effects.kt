// Library objects whose disposable effect ends with them (app.dispose.DisposeResult 9 and 11).
package app.effects

import app.dispose.EffectOwner

fun interface EffectSubject : EffectOwner

fun interface EffectController : EffectOwner
