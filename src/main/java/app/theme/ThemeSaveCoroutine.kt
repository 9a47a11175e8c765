/*
 * Runs one of two save routines chosen by kind when invoked as a suspending block, ignoring the
 * scope it is given. Both routines first call saveThemeImages on the shared view model. Kind 0
 * then records an image calendar theme, and any other kind sets the colour role to PRIMARY.
 */
package app.theme

import app.calendar2.CalendarTheme
import app.model.BackgroundMode
import app.model.ColorRole
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class ThemeSaveCoroutine(
    private val kind: Int,
    private val viewModel: BackgroundViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0    -> saveTheme()
            else -> savePreferences()
        }
    }

    private suspend fun saveTheme() {
        Timber.tag("fileSave").d("themeSave: ${viewModel.croppedUri} && ${viewModel.tempImageUri} :)")
        viewModel.saveThemeImages()
        // The background type and calendar theme are written only when both URIs are set.
        // Otherwise only the images were saved and a failure line is logged.
        if (viewModel.tempImageUri != null && viewModel.croppedUri != null) {
            viewModel.themeStore.updateBackgroundType(BackgroundMode.IMAGE)
            viewModel.calendarThemeRepository.update(CalendarTheme(1f, 0f, viewModel.selectedImageName, viewModel.croppedUri.toString(), viewModel.tempImageUri.toString(), true))
            Timber.tag("fileSave").d("themeSave: Success :)")
        } else {
            Timber.tag("fileSave").d("themeSave: error :(")
        }
    }

    private suspend fun savePreferences() {
        viewModel.saveThemeImages()
        viewModel.preferenceRepository.setColorRole(ColorRole.PRIMARY)
    }
}
