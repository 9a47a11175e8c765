/*
 * Performs one navigation step on navController, casting its argument according to kind, and
 * returns Unit. Kind 2 takes an Int id for PageRoute. Kinds 1 and 0 call the a0_2 argument's a
 * with navController.b.i().b.a. Any other kind takes a String for DetailRoute.
 */
package app.ui2

import r6.a0_2
import r6.x_2
import routes.DetailRoute
import routes.PageRoute

class RouteNavigator(
    @JvmField val navController: x_2,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            2 -> {
                // An argument of the wrong type fails with ClassCastException.
                val id = it as Int
                val option = PageRoute(
                    id,
                )
                x_2.b(navController, option)
            }

            1 -> {
                val intValue = it as a0_2
                intValue.a(navController.b.i().b.a, PopUpToOptions(0))
            }

            0 -> {
                val builder = it as a0_2
                builder.a(navController.b.i().b.a, PopUpToOptions(1))
            }

            else -> {
                val id = it as String
                x_2.b(navController, DetailRoute(id))
            }
        }

        return Unit
    }
}
