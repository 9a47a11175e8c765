/*
 * Draws the home theme screen in Compose: a column with an optional image-picker dialog, a
 * heading, a date-detail preview and a scrolling section of opacity slider, theme image picker,
 * gradient palette and background image list, with a banner ad over the bottom of the enclosing
 * Box. All state arrives as State holders owned by the caller; reading their values during
 * composition makes changes recompose the screen. User actions go to handler objects built from
 * the view model and a variant number, each kept with remember so the same instance is reused
 * while its keys stay equal.
 */
package app.theme

import android.app.Activity
import android.content.Context
import android.view.View
import android.graphics.Bitmap
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.calendar.lambda.LambdaHandler as AdActionLambda
import app.calendar2.CalendarTheme
import app.calendar2.DispatchFunction as AdViewLambda
import app.common.ViewModelStateLambda
import app.dispatch.LambdaAction as LauncherLambda
import app.ui.calendar.BackgroundImageList
import app.ui.calendar.GradientPalette
import app.ui.calendar.OpacitySlider
import app.ui.calendar.GradientColor
import app.ui.calendar.ThemeImagePicker
import app.ui.calendar.DateDetailContent
import app.ui.StateLambda
import app.ui.shared.SelectionLambda
import java.time.LocalDate
import vc.FeatureAccess
import wi.Feature

/**
 * invoke() is the composable entry point. isLoadingState is both read to show the picker and
 * passed to several handlers that receive it, while loadingFlag goes only to the image-list
 * selection handler.
 */
class HomeScreenContent(
    val viewModel: BackgroundViewModel,
    val uiState: State<HomeThemeUiState>,
    val themeData: HomeThemeData,
    val bannerVisible: State<Boolean>,
    val interstitialVisible: State<Boolean>,
    val hostActivity: Activity,
    val isLoadingState: MutableState<Boolean>,
    val progressState: State<Float>,
    val bitmapState: State<Bitmap?>,
    val launcher: ActivityResultLauncher<String>,
    val onClick: () -> Unit,
    val selectedDateState: State<Any?>,
    val listState: State<List<*>>,
    val mapState: State<Map<*, *>>,
    val loadingFlag: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // A Box lets the banner sit on top of the column at the bottom instead of taking a slot in
        // it.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Reading the value here subscribes this composition, so when a handler flips
                // isLoadingState the picker dialog appears or goes away.
                val isLoading = isLoadingState.value

                if (isLoading) {
                    // Variants 0 and 1 of ImagePickerAction serve the picker's two choices; they
                    // are rebuilt only when viewModel or uiState changes, not when isLoadingState
                    // does.
                    val onFirstChoice = remember(viewModel, uiState) {
                        ImagePickerAction(viewModel, uiState, isLoadingState, 0)
                    }
                    // With no keys, this handler keeps the first isLoadingState holder it saw for
                    // as long as it stays in the composition.
                    val onDismiss = remember { StateLambda(isLoadingState, 18) }
                    val onSecondChoice = remember(viewModel, uiState) {
                        ImagePickerAction(viewModel, uiState, isLoadingState, 1)
                    }
                    ThemeImagePicker(onFirstChoice, onDismiss, onSecondChoice)
                }

                Text(
                    text = "\u101b\u1000\u103a\u1005\u103d\u1032 \u1015\u102f\u1036\u1005\u1036",
                    modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
                Spacer(Modifier.height(8.dp))

                // progressState feeds both this preview and, below, the opacity slider, so one
                // value drives both.
                val progress = progressState.value
                val bitmap = bitmapState.value
                // Both handlers share keys and differ only by variant; in TypeSelectionHandler,
                // variant 0 gives its callback mode 1 and variant 1 gives mode 0.
                val onTypeSelected = remember(viewModel, bannerVisible, interstitialVisible, hostActivity) {
                    TypeSelectionHandler(viewModel, hostActivity, bannerVisible, interstitialVisible, 0)
                }
                val onTypeChanged = remember(viewModel, bannerVisible, interstitialVisible, hostActivity) {
                    TypeSelectionHandler(viewModel, hostActivity, bannerVisible, interstitialVisible, 1)
                }
                // DateDetailContent leaves its day-events slot unused.
                @Suppress("UNCHECKED_CAST")
                DateDetailContent(
                    Modifier,
                    onTypeSelected,
                    onTypeChanged as (LocalDate) -> Unit,
                    themeData.dateDetailViewType,
                    progress,
                    bitmap,
                    themeData.dateDetailBgType,
                    themeData.bgGradientType?.let { GradientColor(it, false) },
                )
                Spacer(Modifier.height(16.dp))

                // Only this inner column scrolls, so the heading and preview above stay in place;
                // the 54 dp spacer at its end leaves room where the banner covers the bottom of
                // the Box.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = "\u1005\u102c\u1014\u1031\u102c\u1000\u103a\u1001\u1036\u1021\u101c\u1004\u103a\u1038(opacity)",
                        modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )

                    // Same progressState value the preview above receives; the slider hands each
                    // new value to BackgroundLambda variant 0.
                    val opacity = progressState.value
                    val onOpacityChange = remember(viewModel) { BackgroundLambda(viewModel, 0) }
                    OpacitySlider(Modifier, opacity) { onOpacityChange(it) }
                    Spacer(Modifier.height(16.dp))

                    // listState also serves below as a key and argument of the image selection
                    // handler.
                    @Suppress("UNCHECKED_CAST")
                    val colors = listState.value as List<CalendarTheme>
                    val onColorSelected = remember(viewModel) { BackgroundLambda(viewModel, 1) }
                    val onColorAction = remember(viewModel) {
                        ViewModelStateLambda(12, viewModel, isLoadingState)
                    }
                    val onPickImage = remember(viewModel, launcher) { LauncherLambda(9, viewModel, launcher) }
                    // The item callback returns whatever BackgroundLambda variant 1 returns, taken
                    // as a nullable Bitmap; the trailing lambda runs LauncherLambda with the
                    // launcher.
                    ThemeImagePicker(Modifier, colors, { onColorSelected(it) as Bitmap? }, onColorAction) { onPickImage() }

                    // Keyed on onClick as well, since AdActionLambda holds it together with both
                    // ad visibility states.
                    val onThemeAction = remember(bannerVisible, interstitialVisible, viewModel, onClick) {
                        AdActionLambda(viewModel, onClick, bannerVisible, interstitialVisible, 1)
                    }
                    GradientPalette(onItemClick = { onThemeAction(it) })

                    @Suppress("UNCHECKED_CAST")
                    val images = mapState.value as Map<String, List<Any>>
                    // Keys leave out loadingFlag and isLoadingState, so the handler keeps the
                    // holders it was first built with.
                    val onImageSelected = remember(selectedDateState, viewModel, listState) {
                        SelectionLambda(viewModel, selectedDateState, loadingFlag, listState, isLoadingState, 1)
                    }
                    BackgroundImageList(Modifier, images, onImageSelected)
                    Spacer(Modifier.height(54.dp))
                }
            }

            // Banner ad pinned to the bottom while the ads feature is active
            if (FeatureAccess.shouldShow(bannerVisible.value, interstitialVisible.value, Feature.ADS)) {
                // The factory and update lambdas are remembered without keys, so AndroidView gets
                // the same instances on every recomposition.
                AndroidView(
                    factory = remember { AdViewLambda<Context, View>(9) },
                    modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                    update = remember { AdViewLambda<View, Unit>(10) },
                )
            }
        }
    }
}
