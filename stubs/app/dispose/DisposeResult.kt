// The ends of several disposable effects under one readable name (DisposableEffect's result),
// chosen by kind: 14 releases a SoundPool (the tally's sounds); 9, 11 and 12 end the effect that
// their target stands for.
package app.dispose

import android.media.SoundPool
import androidx.compose.runtime.DisposableEffectResult
import app.effects.EffectController
import app.effects.EffectSubject
import app.material.MaterialEffectSubject

class DisposeResult(val target: Any, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            9 -> (target as EffectSubject).onDispose()
            11 -> (target as EffectController).onDispose()
            12 -> (target as MaterialEffectSubject).onDispose()
            else -> (target as SoundPool).release()
        }
    }
}
