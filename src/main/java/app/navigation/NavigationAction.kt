/*
 * Runs one navigation step, chosen by kind, on the captured NavController. The step navigates to a
 * screen object, pops the back stack or refreshes whether the back-press callback is enabled.
 * Kinds 3 and 5 also log the target screen. Any kind above 9 creates and returns a NavInflater
 * instead of Unit.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import timber.log.Timber

class NavigationAction(
    val navController: NavController,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> navController.navigate(MemorableDaysScreen.INSTANCE)
            1 -> navController.navigate(DayNotesScreen.INSTANCE)
            // Pops back to the graph's start destination without removing it.
            2 -> navController.popBackStack(navController.graph.startDestinationId, false)
            3 -> {
                Timber.tag("Nav").d("navigate to AppThemeSettingScreen")
                navController.navigate(AppThemeSettingScreen.INSTANCE)
            }

            4 -> navController.navigate(WidgetPreviewScreen.INSTANCE)
            5 -> {
                Timber.tag("Nav").d("navigate to BackupScreen")
                navController.navigate(BackupScreen.INSTANCE)
            }

            6 -> navController.navigate(AppIconScreen.INSTANCE)
            7 -> navController.navigate(BackupScreen.INSTANCE)
            8 -> navController.popBackStack()
            9 -> {
                // back handling is only enabled while more than one non-graph destination is on the back stack
                navController.onBackPressedCallback.isEnabled = navController.enableOnBackPressedCallback &&
                    navController.impl.backQueue.count { it.destination !is NavGraph } > 1
            }

            else -> return NavInflater(navController.context, navController.impl._navigatorProvider)
        }
        // Every kind from 0 to 9 returns Unit.
        return Unit
    }
}
