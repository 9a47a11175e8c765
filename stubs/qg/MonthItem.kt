// The Calendar library's month-list item parts under their shrunk names, as the copied item
// (EventItemsContent variant 1) calls them: qg.j_2 the item's placement info (calendar's
// PlacementState), qg.d_2 the month's body, its weeks in rows and each day in a box through
// dayContent as gi.f_2 lays a month out (the header lambda is kept), and qg.g_2.a the default
// month container, which shows the body as it is. Nothing is laid out here.
package qg

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.platform.contentGroup

typealias j_2 = calendar.PlacementState

class d_2(
    val flag: Boolean,
    val scope: Any?,
    val fillHeight: Boolean,
    private val dayContent: (Any?, Any?, Any?, Any?) -> Any?,
    private val month: rg.b_2,
    val placement: j_2,
    val header: x1.c_2,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        for (week in month.weekDays) {
            Row { for (d in week) contentGroup(d.date) { Box { dayContent(BoxScope, d, composer, 0) } } }
        }
        return Unit
    }
}

object g_2 {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: (Any?, Any?, Any?, Any?, Any?) -> Any? = { _, _, container, composer, _ -> (container as (Any?, Any?) -> Any?)(composer, 0) }
}
