// Compose foundation's overscroll composition local and the int state factory under the
// spellings app/dispatch's lowered code uses: OverscrollLocals.configuration is
// LocalOverscrollConfiguration (the default glow), factory LocalOverscrollFactory, IntState(value) is mutableIntStateOf.
package app.dispatch

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.staticCompositionLocalOf

object OverscrollLocals {
    val configuration = staticCompositionLocalOf<OverscrollConfiguration?> { OverscrollConfiguration() }

    /** LocalOverscrollFactory: the key of the edge-effect overscroll a node makes; none unless provided. */
    val factory = staticCompositionLocalOf<EdgeEffectKey?> { null }
}

fun IntState(value: Int): MutableIntState = mutableIntStateOf(value)
