package app.calendar.main

import androidx.compose.material3.DrawerState
import app.event.ui.o2_2
import app.navigation.ArticlesScreen
import app.navigation.ComposableRenderer
import app.navigation.DateConverterScreen
import app.navigation.DayNotesScreen
import app.navigation.HomeThemeEditorScreen
import app.navigation.MaharBoteScreen
import app.navigation.MemorableDaysScreen
import app.navigation.PublicHolidaysScreen
import app.navigation.TallyCounterScreen
import app.navigation.ZodiacHoroscopeScreen
import com.dallavex.calendar2020.R
import com.dallavex.calendar2020.ui.MainActivity
import drawer.DrawerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r6.x_2

/**
 * A tap on a drawer item (DrawerContent: kind 0 the main items, 1 the section, 2 the extra
 * items): the drawer closes and the item's screen opens, chosen by its title; Search Date shows
 * the home screen's go-to-date dialog and More Settings opens the settings page.
 */
class DrawerItemClick private constructor(
    @JvmField val scope: CoroutineScope,
    @JvmField val item: DrawerItem,
    @JvmField val navHost: x_2,
    @JvmField val activity: MainActivity,
    @JvmField val drawerState: o2_2,
    @JvmField val kind: Int,
) : () -> Unit {

    constructor(scope: CoroutineScope, item: DrawerItem, navHost: x_2, activity: MainActivity, drawerState: o2_2) :
        this(scope, item, navHost, activity, drawerState, 0)

    constructor(scope: CoroutineScope, item: DrawerItem, activity: MainActivity, navHost: x_2, drawerState: o2_2, kind: Int) :
        this(scope, item, navHost, activity, drawerState, kind)

    override fun invoke() {
        scope.launch { (drawerState as DrawerState).close() }
        val route: Any = when (item.title) {
            activity.getString(R.string.date_converter) -> DateConverterScreen.INSTANCE
            activity.getString(R.string.holidays) -> PublicHolidaysScreen.INSTANCE
            activity.getString(R.string.notes) -> DayNotesScreen.INSTANCE
            activity.getString(R.string.memorable_days) -> MemorableDaysScreen.INSTANCE
            activity.getString(R.string.mahar_boat) -> MaharBoteScreen.INSTANCE
            activity.getString(R.string.zodiac_horoscope) -> ZodiacHoroscopeScreen.INSTANCE
            activity.getString(R.string.badee) -> TallyCounterScreen.INSTANCE
            activity.getString(R.string.home_theme) -> HomeThemeEditorScreen.INSTANCE
            activity.getString(R.string.shwe_pay_lwar) -> ArticlesScreen.INSTANCE
            activity.getString(R.string.search_date) -> {
                activity.homeViewModel.selectedDayState.value = true
                return
            }
            // More Settings: the settings page, whose own row opens the settings activity.
            else -> ComposableRenderer
        }
        x_2.b(navHost, route)
    }
}
