/*
 * Two article destinations linked by a route: ArticlesScreen lists articles and pushes an
 * ArticleDetailScreen route holding the tapped id. The ArticleDetailScreen composable then reads
 * that id back from the current back-stack entry and loads the post through a Hilt view model
 * before showing it.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.blog.BlogPostDetailScreen
import app.blog.BlogPostViewModel
import app.blog.BlogScreen

/** The articles destination: a tapped article opens its detail. */
@Composable
fun ArticlesScreen(navController: NavHostController, activity: Activity, context: Context) {
    // The tapped id is put into the route object, and back pops this destination.
    BlogScreen(null, { id -> navController.navigate(ArticleDetailScreen(id)) }, activity, { navController.popBackStack() })
}

/** The article of the route's id (as a deep link gives it). */
@Composable
fun ArticleDetailScreen(navController: NavHostController) {
    // With no current back-stack entry, nothing is drawn.
    val entry = navController.currentBackStackEntry ?: return
    val id = entry.toRoute<ArticleDetailScreen>().id
    val viewModel = hiltViewModel<BlogPostViewModel>()
    // Keyed on id, so the post loads once per id rather than on every recomposition.
    LaunchedEffect(id) { viewModel.loadPost(id) }
    BlogPostDetailScreen({ navController.popBackStack() }, navController.context as Activity, viewModel)
}
