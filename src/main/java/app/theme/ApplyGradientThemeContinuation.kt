package app.theme

import app.badge.ProtoUpdateLambda
import app.model.FestivalInfo
import app.model.BackgroundMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched when a gradient is chosen in the palette; the continuation is not kept. */
class ApplyGradientThemeContinuation(
    private val viewModel: BackgroundViewModel,
    private val type: FestivalInfo,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Sets the mode to gradient first, then writes the chosen gradient's name to user
        // preferences.
        viewModel.themeStore.updateBackgroundType(BackgroundMode.GRADIENT)
        viewModel.themeStore.userPreferences.updateData(ProtoUpdateLambda(type.name, null, 5))
    }
}
