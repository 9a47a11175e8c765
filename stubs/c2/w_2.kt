// Stand-in for Compose's Modifier under its obfuscated name c2.w_2: the supertype of
// androidx.compose.ui.Modifier, so that Java callers can name it; every modifier is both.
package c2

interface w_2 {
    infix fun then(other: w_2): w_2
}
