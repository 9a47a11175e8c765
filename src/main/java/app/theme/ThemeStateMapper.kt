/*
 * Maps values arriving from a flow into what the downstream collector receives, with kind choosing
 * how each value is read. For kind 0, each value is a nullable calendar theme and is replaced by
 * its original image's bitmap. For any other kind, each value is a data state that becomes a
 * home-theme UI state. Every bitmap is loaded by file name through the view model's calendar theme
 * repository.
 */
package app.theme

import app.calendar2.CalendarTheme
import kotlinx.coroutines.flow.FlowCollector
import app.model.ColorRole
import app.model.UserData
import app.state.DataState
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState

class ThemeStateMapper(
    private val upstream: FlowCollector<Any?>,
    private val viewModel: BackgroundViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The file name is the text after the last slash, so "a/b/c.png" loads "c.png". A path
            // with no slash is used whole, and a null theme emits null.
            0    -> upstream.emit((value as CalendarTheme?)?.let { viewModel.calendarThemeRepository.loadBitmap(it.originImg.split("/").last()) })
            else -> {
                val uiState = when (val state = value as DataState) {
                    LoadingState -> HomeThemeLoading
                    is ErrorState -> HomeThemeError
                    is SuccessState -> {
                        // The success payload is cast unchecked to a Triple in this order. A
                        // missing theme falls back to empty strings, index 1, no bitmaps and not
                        // applying. A missing colour role falls back to PRIMARY.
                        val (theme, colorRole, userData) = state.data as Triple<CalendarTheme?, ColorRole?, UserData>
                        Success(HomeThemeData(
                            type = theme?.type ?: "",
                            id = theme?.index ?: 1,
                            originImg = theme?.originImg ?: "",
                            croppedImg = theme?.croppedImg ?: "",
                            originBitmap = theme?.let { viewModel.calendarThemeRepository.loadBitmap(it.originImg.split("/").last()) },
                            croppedBitmap = theme?.let { viewModel.calendarThemeRepository.loadBitmap(it.croppedImg.split("/").last()) },
                            isApplying = theme?.isApplying ?: false,
                            bgGradientType = userData.selectedGradientType,
                            dateDetailBgType = userData.dateDetailBgType,
                            dateDetailViewType = colorRole ?: ColorRole.PRIMARY,
                        ))
                    }
                }
                upstream.emit(uiState)
            }
        }
    }
}
