// Compose's Modifier under the lowered settings code's spelling modifier.Modifier2: a supertype of
// androidx.compose.ui.Modifier, so every modifier is one.
package modifier

interface Modifier2 : c2.w_2
