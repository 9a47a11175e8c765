package app.theme

import app.badge.ProtoUpdateLambda
import app.model.FestivalInfo
import app.model.BackgroundMode

class ApplyGradientThemeContinuation(private val viewModel: BackgroundViewModel, private val type: FestivalInfo) {

    suspend operator fun invoke() {
        // Sets the mode to gradient first, then writes the chosen gradient's name to user
        // preferences.
        viewModel.themeStore.updateBackgroundType(BackgroundMode.GRADIENT)
        viewModel.themeStore.userPreferences.updateData(ProtoUpdateLambda(type.name, null, 5))
    }
}
