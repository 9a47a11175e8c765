// Stand-in for an R8-merged class of Compose helpers (obfuscated f7.y_2) in its Compose roles:
// painterResource (L), Image (c), collectAsState (u, s), Modifier.clip (q) and a box that provides
// jj.d_2.a to its content (i); m is the app's own flow-to-result
// wrapper merged into it: LoadingState first, a SuccessState per value, an ErrorState on failure.
package f7

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.emitLeaf
import androidx.compose.ui.res.painterResource
import app.state.DataState
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.StateFlow

object y_2 {
    /** Icons.AutoMirrored.Filled.KeyboardArrowRight, the "next" arrow */
    @JvmStatic
    fun B() = androidx.compose.ui.graphics.vector.ImageVector("AutoMirrored.Filled.KeyboardArrowRight")

    @JvmStatic
    fun L(id: Int, changed: Int, composer: Composer): Painter = Compositions.run(composer as SlotComposer) { painterResource(id) }

    @JvmStatic
    fun c(painter: Painter, contentDescription: String?, modifier: c2.w_2?, alignment: Any?, contentScale: Any?, alpha: Float,
          colorFilter: Any?, composer: Composer, changed: Int, default: Int) =
        Compositions.run(composer as SlotComposer) {
            emitLeaf("Image", modifier as? Modifier ?: Modifier) {
                image = painter.name
                this.contentDescription = contentDescription
            }
        }

    /** CompositionLocalProvider(jj.d_2.a provides value) around a Box(modifier) of the (composer, changed) content */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(modifier: c2.w_2, value: jj.c_2, content: Any?, composer: Composer, changed: Int, default: Int) =
        Compositions.run(composer as SlotComposer) {
            CompositionLocalProvider(jj.d_2.a provides value) { Box(modifier as Modifier) { (content as (Any?, Any?) -> Any?)(composer, 0) } }
        }

    @JvmStatic
    fun q(modifier: c2.w_2, shape: androidx.compose.ui.graphics.Shape): Modifier =
        (modifier as Modifier).then(androidx.compose.ui.NamedModifier("clip", listOf(shape)))

    @JvmStatic
    fun u(flow: StateFlow<*>, composer: Composer) = Compositions.run(composer as SlotComposer) { flow.collectAsState() }

    @JvmStatic
    fun s(flow: Flow<*>, initial: Any?, composer: Composer) = Compositions.run(composer as SlotComposer) { flow.collectAsState(initial) }

    @JvmStatic
    fun m(flow: Flow<*>): Flow<DataState> = flow
        .map<Any?, DataState> { SuccessState(it) }
        .onStart { emit(LoadingState) }
        .catch { emit(ErrorState(it)) }
}
