/*
 * Supplies the composable body for two navigation destinations: kind 0 shows search and any other
 * kind shows the account screen. The public constructor used decides kind by argument order:
 * (navigator, onBack) gives the account screen, (onBack, navigator) gives search. Both screens
 * receive the caller's onBack.
 */
package app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.account.AccountScreen
import app.ui.NavigationAction as NavActions
import app.compose.rememberSingleClick
import app.search.SearchScreen
import app.navigation.ScreenSerializerFactory as StaticActions

class SyncNavComposableLambda private constructor(
    private val kind: Int,
    private val navigator: NavHostController,
    private val onBack: () -> Unit,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    constructor(navigator: NavHostController, onBack: () -> Unit) : this(1, navigator, onBack)

    constructor(onBack: () -> Unit, navigator: NavHostController) : this(0, navigator, onBack)

    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        when (kind) {
            0 -> {
                val onClose = rememberSingleClick(remember(navigator) { NavActions(navigator, 9) })
                SearchScreen(null, null, onBack, onClose)
            }
            else -> {
                // Remembered with no keys, so this back action is created once for the life of the
                // composition.
                val onBackPressed = remember { StaticActions(18) }
                // Enabled with true, this handler takes system back presses for as long as the
                // account screen is composed.
                BackHandler(true, onBackPressed as () -> Unit)
                AccountScreen(navigator, onBack)
            }
        }
    }

    // Runs the composable body with the composer handed in by the navigation host (the stand-in's
    // composable lambdas take no composer parameters: the body runs under it).
    override fun invoke(
        navScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        // The composer must be a SlotComposer; the cast throws otherwise.
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) { navScope.content(entry) }
    }
}
