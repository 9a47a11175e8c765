// Stands in for the shrunk build's merged class m8.t_2, as far as its callers reach it for view
// models: M is lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras),
// the lookup in androidx/lifecycle/viewmodel/compose/ViewModels.kt; i is a producer scope's
// awaitClose (the block runs when it closes); C and F are foundation's rememberScrollState(initial)
// and Modifier.verticalScroll(state, enabled), merged into the same class;
// the resource reads of its readable spelling ComposableBox.
package m8

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass

object t_2 {
    /** The close icon's vector, built once by its first caller (app/drive/ui/ComposeLambdaSwitch kind 5). */
    @JvmField var a: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** stringResource(id) */
    @JvmStatic
    fun I(composer: Composer, id: Int): String = androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) { androidx.compose.ui.res.stringResource(id) }

    @JvmStatic
    fun i(scope: kotlinx.coroutines.channels.ProducerScope<Any?>, onClose: () -> Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { scope.awaitClose { onClose() } }).startCoroutineUninterceptedOrReturn(completion)

    @JvmStatic
    fun M(
        modelClass: KClass<out ViewModel>,
        owner: ViewModelStoreOwner,
        key: String?,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): ViewModel = viewModel(modelClass, owner, key, factory, extras)

    @JvmStatic
    fun C(initial: Int, mask: Int, composer: Composer): ScrollState =
        Compositions.run(composer as SlotComposer) { rememberScrollState(initial) }

    @JvmStatic
    fun F(modifier: c2.w_2, state: ScrollState, enabled: Boolean): Modifier = (modifier as Modifier).verticalScroll(state, enabled)

    /** stringResource(id), under the date converter's readable spelling (app.work.scheduler.ComposableBox) */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) { androidx.compose.ui.res.stringResource(id) }

    /** stringArrayResource(id) */
    @JvmStatic
    fun stringArrayResource(composer: Composer, id: Int): Array<String> = androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) { androidx.compose.ui.res.stringArrayResource(id) }

    /** Koin's resolveViewModel: the same lookup as M; the Koin scope adds nothing to it here. */
    @JvmStatic
    fun resolveViewModel(modelClass: KClass<out ViewModel>, owner: ViewModelStoreOwner, key: String?, scope: Any?, extras: CreationExtras,
                         composer: Composer): ViewModel = viewModel(modelClass, owner, key, null, extras)
}
