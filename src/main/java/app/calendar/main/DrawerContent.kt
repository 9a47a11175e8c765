/*
 * Composable body of the drawer sheet. When not skipped, it draws a header built from
 * HeaderContent kind 2 and calls g0.d_2.d with a 4f argument. It then emits one entry for each
 * element of items, sections and extraItems, and calls d7_2.i after the items and again after the
 * sections. Each entry gets a DrawerItemPart label and icon, a DrawerItemClick, and a badge that
 * depends on its group: ItemBadge kind 25 for items, the shared SectionBadge.instance for
 * sections, and none for extra items.
 */
package app.calendar.main

import app.dispatch.ComposeLambda as ItemBadge
import com.dallavex.calendar2020.ui.MainActivity
import drawer.DrawerItem
import header.HeaderContent
import app.event.ui.d7_2
import app.event.ui.f6_2
import app.event.ui.j1_2
import app.event.ui.n7_2
import app.event.ui.o2_2
import app.event.ui.o7_2
import kotlinx.coroutines.CoroutineScope
import app.core2.i1_2
import app.core2.p2_2
import app.core2.s_2
import r6.x_2

/**
 * Content of the drawer sheet: header, main items, section items and extra items
 */
class DrawerContent(
    @JvmField val items: List<*>,
    @JvmField val sections: Array<DrawerItem>,
    @JvmField val extraItems: List<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val drawerState: o2_2,
    @JvmField val navHost: x_2,
    @JvmField val theme: i1_2<*>,
    @JvmField val topBarState: p2_2<*>,
    @JvmField val bottomBarState: p2_2<*>,
    @JvmField val activity: MainActivity
) : (g0.x_2, p1.o_2, Int) -> Unit {

    override fun invoke(sheetScope: g0.x_2, composer: p1.o_2, changed: Int) {
        // The cast requires the composer to be an s_2; any other implementation throws
        // ClassCastException here.
        val composerImpl = composer as s_2
        // Runs the body unless the composer may skip it
        if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
            // The header's content lambda is made through x1.d_2.e with a fixed key, and so is
            // each label and icon below.
            f6_2.b(
                null, null, (composerImpl.j(j1_2.a) as j1.i1_2).l, 0L, 0.0f, null,
                x1.d_2.e(
                    -1010264214,
                    HeaderContent(scope, drawerState, navHost, theme, topBarState, bottomBarState, 2),
                    composerImpl
                ),
                composerImpl, 1572864, 59
            )
            g0.d_2.d(androidx.compose.foundation.layout.d_2.e(c2.t_2.a, 4f), composerImpl)

            // This a0 call and the q(false) after the loop bracket the items loop, so they must
            // stay paired.
            composerImpl.a0(-1443316380)
            val empty = p1.n_2.a
            for (element in items) {
                // items is untyped, so an element that is not a DrawerItem throws
                // ClassCastException.
                val item = element as DrawerItem
                val shape = (composerImpl.j(o7_2.a) as n7_2).b
                val label = x1.d_2.e(-1124140910, DrawerItemPart(item, 1), composerImpl)
                // The non-short-circuit or evaluates every check each time, so no call on the
                // captured values is skipped.
                val invalid = composerImpl.h(scope) or composerImpl.f(drawerState) or composerImpl.h(item) or
                    composerImpl.h(navHost) or composerImpl.h(activity)
                var onClick = composerImpl.O()
                // A new DrawerItemClick is built and passed to l0 only if a check was true or O()
                // returned the object p1.n_2.a; otherwise the object from O() is reused as the
                // click.
                if (invalid || onClick === empty) {
                    onClick = DrawerItemClick(scope, item, navHost, activity, drawerState)
                    composerImpl.l0(onClick)
                }
                f6_2.d(
                    label, onClick as Function0<*>, null,
                    x1.d_2.e(-955018482, DrawerItemPart(item, 2), composerImpl),
                    x1.d_2.e(-1986479699, ItemBadge(25, item, activity), composerImpl),
                    shape, null, composerImpl, 221238, 392
                )
            }
            composerImpl.q(false)
            d7_2.i(null, 0.0f, 0L, composerImpl, 0, 7)

            composerImpl.a0(-1443203886)
            // sections is typed, so no cast is needed; its entries use DrawerItemClick kind 1 and
            // DrawerItemPart kinds 3 and 4.
            for (item in sections) {
                val shape = (composerImpl.j(o7_2.a) as n7_2).b
                val label = x1.d_2.e(-1614507959, DrawerItemPart(item, 3), composerImpl)
                val invalid = composerImpl.h(scope) or composerImpl.f(drawerState) or composerImpl.h(item) or
                    composerImpl.h(activity) or composerImpl.h(navHost)
                var onClick = composerImpl.O()
                if (invalid || onClick === empty) {
                    onClick = DrawerItemClick(scope, item, activity, navHost, drawerState, 1)
                    composerImpl.l0(onClick)
                }
                f6_2.d(
                    label, onClick as Function0<*>, null,
                    x1.d_2.e(1998355397, DrawerItemPart(item, 4), composerImpl),
                    SectionBadge.instance,
                    shape, null, composerImpl, 221238, 392
                )
            }
            composerImpl.q(false)
            d7_2.i(null, 0.0f, 0L, composerImpl, 0, 7)

            // Extra items use DrawerItemClick kind 2 and DrawerItemPart kinds 5 and 0, and pass
            // null as the badge.
            for (element in extraItems) {
                val item = element as DrawerItem
                val shape = (composerImpl.j(o7_2.a) as n7_2).b
                val label = x1.d_2.e(-1037312246, DrawerItemPart(item, 5), composerImpl)
                val invalid = composerImpl.h(scope) or composerImpl.f(drawerState) or composerImpl.h(item) or
                    composerImpl.h(activity) or composerImpl.h(navHost)
                var onClick = composerImpl.O()
                if (invalid || onClick === empty) {
                    onClick = DrawerItemClick(scope, item, activity, navHost, drawerState, 2)
                    composerImpl.l0(onClick)
                }
                f6_2.d(
                    label, onClick as Function0<*>, null,
                    x1.d_2.e(-1719416186, DrawerItemPart(item, 0), composerImpl),
                    null, shape, null, composerImpl, 24630, 424
                )
            }
        } else {
            composerImpl.U()
        }
    }
}
