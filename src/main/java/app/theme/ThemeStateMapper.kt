package app.theme

import app.calendar2.CalendarTheme
import kotlinx.coroutines.flow.FlowCollector
import app.model.ColorRole
import app.model.UserData

class ThemeStateMapper(
    private val kind: Int,
    private val upstream: FlowCollector<Any?>,
    private val viewModel: BackgroundViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // A null theme emits null. The bitmap is keyed by the last path segment of originImg,
            // e.g. "a/b/c.png" gives "c.png".
            0    -> upstream.emit((value as CalendarTheme?)?.let { viewModel.calendarThemeRepository.loadBitmap(it.originImg.split("/").last()) })
            else -> {
                val uiState = when (val state = value as app.theme.DataState) {
                    LoadingState -> HomeThemeLoading
                    ErrorState -> HomeThemeError
                    is SuccessState<*> -> {
                        // The success value must be a Triple in this order. The generic cast is
                        // unchecked, so wrong element types fail only when used.
                        val (theme, colorRole, userData) = state.value as Triple<CalendarTheme?, ColorRole?, UserData>
                        // With no theme, the name and URIs are empty, the index is 1 and there are
                        // no bitmaps. A missing color role falls back to PRIMARY.
                        HomeThemeSuccess(HomeThemeData(
                            selectedImageName = theme?.type ?: "",
                            selectedImageIndex = theme?.index ?: 1,
                            selectedImageUri = theme?.originImg ?: "",
                            croppedImageUri = theme?.croppedImg ?: "",
                            selectedThemeColor = userData.themeColor,
                            selectedBackgroundType = userData.backgroundType,
                            selectedImageBitmap = theme?.let { viewModel.calendarThemeRepository.loadBitmap(it.originImg.split("/").last()) },
                            croppedImageBitmap = theme?.let { viewModel.calendarThemeRepository.loadBitmap(it.croppedImg.split("/").last()) },
                            isVideoSelected = theme?.applying ?: false,
                            selectedColorRole = colorRole ?: ColorRole.PRIMARY,
                        ))
                    }
                }
                upstream.emit(uiState)
            }
        }
    }
}
