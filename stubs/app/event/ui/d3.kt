// Material3's switch statics under their shrunk name: a is a switch dimension (the thumb's 24 dp)
// that the lowered code reads and drops (ToggleStateAction kind 25); a(...) is Switch itself.
package app.event.ui

object d3 {
    @JvmField
    val a: Float = 24f

    /** Switch(checked, onCheckedChange, modifier, thumbContent) as the lowered code calls it (SwitchLambda kind 1). */
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Any?, thumbContent: Any?,
          composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
            @Suppress("UNCHECKED_CAST")
            androidx.compose.material3.Switch(checked, onCheckedChange, modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier,
                (thumbContent as ((Any?, Any?) -> Any?)?)?.let { { it(composer, 0) } })
        }
}
