// A Material3 object whose disposable effect ends with it (app.dispose.DisposeResult 12).
package app.material

import app.dispose.EffectOwner

fun interface MaterialEffectSubject : EffectOwner
