package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.core2.a1_2
import app.core2.e1
import app.core2.p2_2
import kotlinx.coroutines.CoroutineScope

/**
 * The scaffold content ComposeContentLambda kind 1 builds (kind 1) over a state, the home's UI
 * state, a scope, the home's action, a holder and a flag. Nothing in the tree builds that caller or
 * says more of the content, so it is only the padded area the call describes.
 */
class HomeContentLambda(
    @JvmField val state: p2_2<*>,
    @JvmField val uiState: HomeUiState,
    @JvmField val scope: CoroutineScope,
    @JvmField val actions: HomeActions,
    @JvmField val holder: e1,
    @JvmField val flag: a1_2<*>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        Box(Modifier.padding(padding as PaddingValues).fillMaxSize())
        return Unit
    }
}
