/*
 * Supplies a four-argument composable body chosen by kind: kind 0 draws a full-width calendar
 * background tinted with the theme background colour at half opacity, and any other kind renders
 * one pager page by invoking the content of the item at the given index.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.event.ui.LocalColors
import app.ui2.ComposableOwner

class CalendarPagerContent(
    private val kind: Int,
    private val items: List<ComposableOwner>
) : (Any, Any, Composer, Int) -> Unit {
    /**
     * p1 is ignored in both branches; kind 0 reads only the composer and dirty flags, while other
     * kinds need p2 to be an Int within the bounds of items.
     */
    override fun invoke(p1: Any, p2: Any, p3: Composer, p4: Int) {
        when (kind) {
            0 -> {
                val composer = p3
                val dirty = p4
                // The condition built from the dirty flags decides between composing the
                // background and skipping the group, which reuses the earlier output.
                if (composer.shouldExecute(dirty and 0x81 != 0x80, dirty and 1)) {
                    val colors: ColorScheme = composer.consume(LocalColors)
                    CalendarComposables.drawCalendarBackground(
                        0,
                        Modifier.fillMaxWidth(1.0f)
                            .background(colors.background.copy(alpha = 0.5f), RectangleShape),
                        items,
                        composer
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // p2 is the page index of the pager
                items[p2 as Int].content.invoke(p3, 0)
            }
        }
    }
}
