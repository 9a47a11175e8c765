/*
 * Repeatedly loads the main-stage and final-stage results from a FilterSource and keeps two item
 * references up to date between passes. Each pass can set a stop flag, but the flag is only
 * checked at the top of the loop, so the rest of the pass still runs. The e reference is raised
 * only when the main result reports status 2. The f reference is read on every pass and must
 * already hold an item.
 */
package app.calendar.lambda

import filter.FilterHelpers
import filter.FilterItem
import filter.FilterResult
import filter.FilterSource
import filter.FilterState
import filter.Stage
import kotlin.jvm.internal.Ref

suspend fun FilterUpdateCoroutine(
    d: FilterState,
    e: Ref.BooleanRef,
    f: Ref.ObjectRef<FilterItem?>,
    g: Ref.ObjectRef<FilterItem?>,
) {
    // Throws ClassCastException if the state is not a FilterSource.
    val s = d as FilterSource
    var fin = false

    while (!fin) {
        val main = s.loadResult(Stage.Main)
        val res = main as FilterResult

        // Stop once every item is locked
        if (res.items.all { FilterHelpers.isLocked(it) }) {
            fin = true
        }

        for (it in res.items) {
            if (it.isActive() ||
                FilterHelpers.matches(it, s.settings.filter, s.currentKey())
            ) {
                fin = true
                break
            }
        }

        // This is the only path that sets e, and it also ends the loop.
        if (res.status == 2) {
            e.element = true
            fin = true
        }

        val final = s.loadResult(Stage.Final)
        val fr = final as FilterResult

        for (it in fr.items) {
            if (it.isActive()) {
                fin = true
                break
            }
        }

        // The !! throws NullPointerException if f was never given an item.
        val r = FilterUtils.shouldRefresh(res, f.element!!.key)

        // When a refresh is due, the first selected main item becomes both f and g. With no
        // selected item the loop ends and both references keep their values.
        if (r) {
            val sel = res.items.firstOrNull { it.selected }
            if (sel == null) {
                fin = true
            } else {
                f.element = sel
                g.element = sel
            }
        } else {
            // Otherwise g follows the main item whose key matches f's key, or becomes null if none
            // matches.
            val g2 = res.items.firstOrNull {
                FilterHelpers.sameKey(it.key, f.element!!.key)
            }
            g.element = g2
        }
    }
}
