/*
 * Runs one of two navigation sequences and returns Unit. Both go to HomeRoute, launch
 * ViewModelAction in the scope from x0_2.h(viewModel) and call action. Kind 0 first calls x_2.b
 * with HomeRoute and then passes a kind-1 RouteNavigator to navController.b.m. Any other kind
 * calls m first with a kind-0 RouteNavigator.
 */
package app.ui2

import actions.ViewModelAction
import androidx.lifecycle.x0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r6.x_2
import routes.HomeRoute

class NavigateAction(
    @JvmField val navController: x_2,
    @JvmField val viewModel: MainViewModel,
    @JvmField val action: () -> Unit,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val newName = HomeRoute
                x_2.b(navController, newName)
                x0_2.h(viewModel).launch(block = ViewModelAction(12, viewModel, null) as suspend CoroutineScope.() -> Unit)
                action.invoke()

                val newAnonymousOrder = RouteNavigator(navController, 1)

                // RouteNavigator kind 1 passes PopUpToOptions(0) to the builder's a; kind 0 passes
                // PopUpToOptions(1).
                navController.b.m(newName, android.support.v4.media.session.a_2.L(newAnonymousOrder))
            }

            else -> {
                val newName = HomeRoute
                val newAnonymousOrder = RouteNavigator(navController, 0)

                navController.b.m(newName, android.support.v4.media.session.a_2.L(newAnonymousOrder))
                x0_2.h(viewModel).launch(block = ViewModelAction(12, viewModel, null) as suspend CoroutineScope.() -> Unit)
                action.invoke()
            }
        }

        return Unit
    }
}
