package app.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One page of the onboarding pager (SwitchContentLambda kind 2): the page's text. */
@Composable
fun OnboardingPage(pages: List<*>, page: Int) = Text(pages[page].toString())

/** The onboarding pager's indicator and its buttons' labels. */
object OnboardingParts {
    /** The 1-based number of the page on screen. */
    @Composable
    fun PageIndicator(modifier: Modifier, page: Int) = Text("$page", modifier)

    val finishButtonContent: @Composable RowScope.() -> Unit = { Text("Get started") }
    val skipButtonContent: @Composable RowScope.() -> Unit = { Text("Skip") }
    val nextButtonContent: @Composable RowScope.() -> Unit = { Text("Next") }
}

/**
 * Get started (kind 0) and Skip (kind 1): the first launch is stored as made, then onFinish goes
 * on from the onboarding.
 */
class OnboardingFinishAction(
    val navController: r6.x_2,
    val viewModel: OnboardingViewModel,
    val onFinish: () -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.updatePreferences()
        onFinish()
    }
}

/** Next: the pager moves on to the following page. */
class NextPageAction(val scope: CoroutineScope, val pagerState: PagerState) : () -> Unit {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
    }
}
