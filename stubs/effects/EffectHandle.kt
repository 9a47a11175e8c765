// Stands in for Compose's RenderEffect (androidx.compose.ui.graphics), which the Compose stand-in
// never creates: the platform effect it hands to a view or render node.
package effects

import android.graphics.RenderEffect

abstract class EffectHandle {
    abstract fun toRenderEffect(): RenderEffect
}
