package app.event.ui

import androidx.compose.runtime.Composer
import app.modifier.UiModifier

/** A content that draws itself on or off (ScreenContentLambda mode 0 hands it the state). */
fun interface ToggleContent {
    fun render(enabled: Boolean, modifier: UiModifier, composer: Composer, changed: Int)
}
