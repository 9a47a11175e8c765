// Stand-in for Material3 under its obfuscated package j1: the same objects and classes as
// app.event.ui (the spelling most callers use).
package j1

typealias r9 = app.event.ui.r9
typealias y3_2 = app.event.ui.y3_2
typealias d7_2 = app.event.ui.d7_2
typealias v8_2 = app.event.ui.v8_2
typealias i1_2 = app.event.ui.i1_2
typealias eb_2 = app.event.ui.eb_2
typealias n7_2 = app.event.ui.n7_2
typealias j1_2 = app.event.ui.j1_2
typealias r4_2 = app.event.ui.r4_2
typealias fb_2 = app.event.ui.fb_2
typealias o7_2 = app.event.ui.o7_2
typealias o2_2 = app.event.ui.o2_2
typealias wa_2 = app.event.ui.wa_2
typealias u7_2 = app.event.ui.u7_2
typealias f6_2 = app.event.ui.f6_2
typealias k7_2 = app.event.ui.k7_2
typealias w1_2 = app.event.ui.w1_2
typealias d2_2 = app.event.ui.d2_2
typealias g2_2 = app.event.ui.g2_2
typealias w7_2 = app.event.ui.w7_2
typealias db_2 = app.event.ui.db_2
typealias b7_2 = app.event.ui.b7_2

/** TopAppBar under the shrunk name j1.y_2, as a class (Java callers such as CalendarScreenContent
 * cannot see a typealias): e hands on to the one TopAppBar, app.event.ui.y_2.e. */
object y_2 {
    @JvmStatic
    fun e(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: Any?,
          scrollBehavior: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        app.event.ui.y_2.e(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior, composer, changed, default)
}
