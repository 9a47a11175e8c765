// Invented readable spelling of Compose UI's TextDecoration constants.
package text

object TextDecorations {
    @JvmField val underline = androidx.compose.ui.text.style.TextDecoration.Underline
}
