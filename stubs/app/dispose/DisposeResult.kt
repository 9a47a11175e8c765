// The ends of several disposable effects under one readable name (DisposableEffect's result; the
// shrunk c3.q0_2 is the same class), chosen by kind: 14 releases a SoundPool (the tally's sounds);
// the other kinds end the effect that their target owns.
package app.dispose

import android.media.SoundPool
import androidx.compose.runtime.DisposableEffectResult

/** An object whose disposable effect ends with it. */
fun interface EffectOwner {
    fun onDispose()
}

class DisposeResult(val target: Any, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            14 -> (target as SoundPool).release()
            else -> (target as EffectOwner).onDispose()
        }
    }
}
