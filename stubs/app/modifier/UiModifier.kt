// Stand-in for Compose's Modifier under the app.modifier spelling: a supertype of
// androidx.compose.ui.Modifier (so every modifier is one), and UiModifierRoot.INSTANCE, the empty
// Modifier companion.
package app.modifier

import androidx.compose.ui.Modifier

interface UiModifier : c2.w_2

class UiModifierRoot private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Modifier = Modifier
    }
}
