package app.logo

import android.content.Context
import app.navigation.NavGraphHolder

/**
 * The remembered nav controller's first value (ScreenContentLambda kind 5, rememberNavController's
 * init; kind 10): a new controller for the context.
 */
class ComposeError(private val context: Context, private val kind: Int) : () -> Any {
    override fun invoke(): Any = NavGraphHolder.createNavController(context)
}
