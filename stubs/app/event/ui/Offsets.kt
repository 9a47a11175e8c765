// Material3's time-picker helper under the shrunk name la_2: q the position of the selector at
// the end of the hand (j1.l's animated angle f), a DpOffset packed as b4.g_2 reads it (x high, y
// low), on a 256dp dial with the selector 100dp out from its centre; e the ":" between the hour
// and minute fields (DisplaySeparator), as its restart block (calendar/ui2 ScreenContentLambda 1)
// calls it; j the TimePicker itself.
package app.event.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier

import kotlin.math.cos
import kotlin.math.sin

object la_2 {
    private const val CENTRE = 128f
    private const val RADIUS = 100f

    @JvmStatic
    fun q(state: j1.l): Long {
        val angle = state.f.value
        val x = CENTRE + RADIUS * cos(angle)
        val y = CENTRE + RADIUS * sin(angle)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /** TimePicker(state, modifier, colors, layoutType), as its restart block (DispatchLambda kind 19) calls it. */
    @JvmStatic
    fun j(state: na, modifier: c2.w_2?, colors: Any?, layoutType: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        Compositions.run(composer as SlotComposer) { androidx.compose.material3.TimePicker(state, modifier as? Modifier ?: Modifier) }
    }

    @JvmStatic
    fun e(modifier: c2.w_2, composer: app.core2.o_2, changed: Int) {
        Compositions.run(composer as SlotComposer) { Text(":", modifier as Modifier) }
    }
}
