// The lowered inset layouts of app/ui/ButtonContentLambda (kinds 23 and 24) under their shrunk
// names: d_2.a the horizontal and d_2.b the vertical inset in dp (the values that file's notes
// take); c_2 places the measured child that inset back along its axis (1 horizontal, 0 vertical),
// so that it overhangs both sides of the size the layout reports.
package l1

import androidx.compose.ui.layout.Placeable

object d_2 {
    @JvmField
    val a: Float = 8f

    @JvmField
    val b: Float = 4f
}

class c_2(private val placeable: Placeable, private val inset: Int, private val axis: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        if (axis == 1) placeable.placeRelative(-inset, 0) else placeable.placeRelative(0, -inset)
    }
}
