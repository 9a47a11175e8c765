package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Gradient
import app.screen.ScreenModel
import kotlinx.coroutines.CoroutineScope
import r6.x_2

/**
 * The content ComposeContentLambda hands its card (kind 0: two texts and five actions) and its
 * scaffold (kind 2: a gradient, a pager state, the nav controller, a screen model, an action, a list
 * and a scope). Nothing in the tree builds either kind or says more of the content, so it is only
 * what the calls describe: the card's two texts, and the scaffold's padded area in the gradient.
 */
class ScreenContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
) : (Any?, Any?, Any?) -> Any? {

    constructor(
        onItemDismissed: () -> Any?, onLoadMore: () -> Any?, uiState: String, onGroupClick: () -> Any?,
        onItemSwipe: () -> Any?, shortcut: String, onCreateEvent: () -> Any?,
    ) : this(0, onItemDismissed, onLoadMore, uiState, onGroupClick, onItemSwipe, shortcut, onCreateEvent)

    constructor(
        gradient: Gradient, pagerState: PagerState, navController: x_2, screenModel: ScreenModel,
        action: () -> Any?, pages: List<*>, scope: CoroutineScope,
    ) : this(2, gradient, pagerState, navController, screenModel, action, pages, scope)

    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 0) {
            Text(third as String)
            Text(sixth as String)
        } else {
            Box(Modifier.padding(receiver as PaddingValues).fillMaxSize().background(first as Gradient))
        }
        return Unit
    }
}
