// Material3's menu helpers under their shrunk names in the renamed package (j1): a3_2 is
// ExposedDropdownMenuDefaults (a its instance, a(expanded, modifier) its TrailingIcon), x4_2 holds
// calculateTransformOrigin (c), the pivot of a menu's scale-in taken from where the menu lies
// against its anchor.
package app.event.ui

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer

object a3_2 {
    @JvmField
    val a: a3_2 = this

    fun a(expanded: Boolean, modifier: Any?, composer: Composer, changed: Int) =
        Compositions.run(composer as SlotComposer) { ExposedDropdownMenuDefaults.TrailingIcon(expanded) }
}

object x4_2 {
    /** calculateTransformOrigin(anchorBounds, menuBounds): a TransformOrigin packed as j2.z0_2 keeps it (x high, y low). */
    @JvmStatic
    fun c(anchor: b4.k_2, menu: b4.k_2): Long {
        val pivotX = pivot(anchor.a, anchor.c, menu.a, menu.c)
        val pivotY = pivot(anchor.b, anchor.d, menu.b, menu.d)
        return (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xffffffffL)
    }

    /** 0 when the menu starts past the anchor's end, 1 when it ends before the anchor, else the middle of the overlap. */
    private fun pivot(anchorStart: Int, anchorEnd: Int, menuStart: Int, menuEnd: Int): Float = when {
        menuStart >= anchorEnd -> 0f
        menuEnd <= anchorStart -> 1f
        menuEnd == menuStart -> 0f
        else -> ((maxOf(anchorStart, menuStart) + minOf(anchorEnd, menuEnd)) / 2 - menuStart).toFloat() / (menuEnd - menuStart)
    }
}
