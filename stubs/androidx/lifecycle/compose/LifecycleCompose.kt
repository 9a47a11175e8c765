// Stands in for lifecycle-runtime-compose: LocalLifecycleOwner (the owner provided by a NavHost
// entry, else the activity the composition runs in) and collectAsStateWithLifecycle, which
// collects the flow only while that owner is at least STARTED.
package androidx.lifecycle.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object LocalLifecycleOwner {
    private val local: ProvidableCompositionLocal<LifecycleOwner?> = compositionLocalOf { null }

    val current: LifecycleOwner
        @Composable get() = currentComposer.consume(local)
            ?: runCatching { currentComposer.consume(LocalContext) }.getOrNull()?.owner()
            ?: throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")

    infix fun provides(lifecycleOwner: LifecycleOwner): ProvidedValue<LifecycleOwner?> = local provides lifecycleOwner

    private tailrec fun Context.owner(): LifecycleOwner? = when (this) {
        is LifecycleOwner -> this
        is ContextWrapper -> baseContext?.owner()
        else -> null
    }
}

@Composable
fun <T> StateFlow<T>.collectAsStateWithLifecycle(): State<T> = collectAsStateWithLifecycle(value)

@Composable
fun <T> Flow<T>.collectAsStateWithLifecycle(initialValue: T): State<T> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the flow, so a new flow restarts from initialValue here; the library's produceState
    // keeps the last collected value across a new flow.
    val state = remember(this) { mutableStateOf(initialValue) }
    val flow = this
    LaunchedEffect(flow, lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { state.value = it } }
    }
    return state
}
