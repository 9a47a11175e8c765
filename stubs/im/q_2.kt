// Kotlin's text functions (StringsKt) under the shrunk name im.q_2, as the lowered code calls them:
// P0 is trim.
package im

object q_2 {
    @JvmStatic
    fun P0(text: CharSequence): CharSequence = text.trim()
}
