/*
 * Builds the app theme screen: a back-arrow top bar over settings content, with the holder's
 * screenshot bitmap drawn on top and clipped by OffsetRectOutline as an offset animates.
 * ScreenshotBackdrop owns the shared state: the screenshot holder, the visible flag and the offset
 * target. It hands all three to ThemeSettingsContent. toggleAnimationEffect changes them in a
 * fixed order: holder callback, offset to zero, a short delay, then a flag flip. SelectableOption
 * and IconBadge are small reusable parts. ThemeComponents exposes prebuilt labels and entry points
 * that take an explicit Composer.
 */
package app.screenshot

import android.os.Build
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.foundation.clickable
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/** Screen content with a screenshot overlay clipped by an animated offset. */
@Composable
fun ScreenshotBackdrop(
    resultViewModel: ThemeViewModel = hiltViewModel(),
    onBackPress: () -> Unit,
) {
    // Current UI state of the view model
    val conState = resultViewModel.themeState.collectAsState()

    // Holds the captured screenshot
    val themeState: ThemeStateHolder = remember { ThemeStateHolder() }

    // Flipped by toggleAnimationEffect; it chooses RevealShown or RevealHidden for the clip shape
    // below.
    val visible = remember { mutableStateOf(false) }

    // Tied to this composition, so anything launched in it is cancelled when this composable
    // leaves it.
    val scope = rememberCoroutineScope()

    // containerSize is in pixels; converting with the current density gives the width in dp.
    val windowWidth = LocalWindowInfo.current.containerSize.width
    val density = LocalDensity.current
    val screenWidth = with(density) { windowWidth.toDp() }

    // Target of the offset animation. It starts at minus the width in dp as a plain float: a 1080
    // px window at density 2.625 gives -411.43.
    val offsetAnimatable = remember { mutableFloatStateOf(-screenWidth.value) }
    // offsetY follows the target over 800 ms, and each finished run sets the target back to
    // -width. After toggleAnimationEffect sets 0, the value goes from -411.43 to 0 and then back
    // to -411.43. The second finish sets the same value again, so nothing more runs.
    val offsetY by animateFloatAsState(
        targetValue = offsetAnimatable.floatValue,
        animationSpec = tween(800),
        label = "animation offset",
        finishedListener = {
            offsetAnimatable.floatValue = -screenWidth.value
        }
    )

    // Children stack in order, so the screenshot Image, composed last, is drawn over the settings
    // content.
    Box(Modifier.fillMaxSize()) {
        // On API 26 and above, the content is wrapped in ScreenshotContainer with themeState.
        // Older versions get the same Scaffold without that wrapper.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            ScreenshotContainer(
                modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
                screenshotState = themeState
            ) {
                Scaffold(
                    topBar = { ThemeTopBar(onBackPress) }
                ) { innerPadding ->
                    // The content starts the reveal itself when a mode is chosen.
                    ThemeSettingsContent(
                        conState as State<ThemeUiState>, resultViewModel, scope, themeState,
                        offsetAnimatable, visible as p1.a1_2<*>, 1
                    )(innerPadding)
                }
            }
        } else {
            Scaffold(
                topBar = { ThemeTopBar(onBackPress) }
            ) { innerPadding ->
                // The content starts the reveal itself when a mode is chosen.
                ThemeSettingsContent(
                    conState as State<ThemeUiState>, resultViewModel, scope, themeState,
                    offsetAnimatable, visible as p1.a1_2<*>, 1
                )(innerPadding)
            }
        }

        // The overlay exists only while the holder has a bitmap; with none, just the live content
        // shows.
        val bitmap = themeState.bitmap?.asImageBitmap()
        if (bitmap != null) {
            // Each offsetY value builds a new OffsetRectOutline. At -411.43 the clip corner sits
            // about 2057 px past the bottom right, and at 0 it meets the view's own corner.
            Image(
                bitmap = bitmap,
                contentDescription = "screen shot",
                modifier = Modifier.fillMaxSize().clip(
                    OffsetRectOutline(
                        if (visible.value) RevealShown else RevealHidden,
                        offsetY
                    )
                )
            )
        }
    }
}

/** The theme screen's bar: its title and the way back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThemeTopBar(onBackPress: () -> Unit) {
    TopAppBar(
        title = { Text("App Theme") },
        navigationIcon = {
            IconButton(onClick = onBackPress) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
            }
        }
    )
}

/** Defines reusable selectable menu option. */
@Composable
fun SelectableOption(
    label: String,
    selected: Boolean,
    trailingIcon: ImageVector,
    onClick: () -> Unit
) {

    // Making the whole padded Box selectable turns the row into one click target, announced as a
    // radio button with its selected state.
    Box(
        modifier = Modifier.fillMaxWidth()
            .selectable(
                selected = selected,
                onClick = onClick,
                role = Role.RadioButton
            )
            .padding(12.dp)
    ) {

        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // With onClick null, the button has no click handling of its own, so taps reach the
            // row's selectable.
            RadioButton(
                selected = selected,
                onClick = null
            )

            Spacer(modifier = Modifier.width(8.dp))

            Text(label)

        }
        // Because it is aligned in the Box rather than the Row, the icon stays at the far end
        // however long the label is.
        Icon(trailingIcon, "", Modifier.align(Alignment.CenterEnd))
    }
}

/** Card showing the icon for [iconResId]. */
@Composable
fun IconBadge(
    modifier: Modifier = Modifier,
    iconResId: Int
) {

    // A fixed 72 dp square with a transparent container, so only the image and the 8 dp shadow
    // show.
    Card(
        modifier = modifier.size(72.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {

        // FillWidth scales the image to the card's width and keeps its aspect ratio, so its height
        // may differ from the card's.
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth
        )

    }

}

/** The lowered callers' name for this file's parts. */
object ThemeComponents {
    // SettingsPageLambda's home-theme bars (cases 2 and 4) and their buttons (3 and 5).
    @JvmField
    val FirstPreview = app.settings.TextLabel.title(1, com.dallavex.calendar2020.R.string.home_theme)

    @JvmField
    val SecondPreview = app.settings.TextLabel.ok(2)

    @JvmField
    val ThirdPreview = app.settings.TextLabel.title(3, com.dallavex.calendar2020.R.string.home_theme)

    @JvmField
    val FourthPreview = app.settings.TextLabel.ok(4)

    /** IconBadge in the form its lowered caller passes it (app/ui/ScreenPartContent kind 1). */
    @JvmStatic
    fun Content(modifier: Modifier?, composer: androidx.compose.runtime.Composer, iconResId: Int, changed: Int) =
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
            // A null modifier falls back to the empty Modifier before IconBadge runs.
            IconBadge(modifier ?: Modifier, iconResId)
        }

    /** A theme choice's row (ComposeLambda kind 11): its label, the whole row taking the click. */
    @JvmStatic
    fun ThemeItem(option: app.theme.ThemeOption, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
            // Only option.label is read, and the clickable modifier passes onClick through as
            // given.
            androidx.compose.material3.ListItem(
                { Text(option.label) },
                Modifier.clickable(onClick = onClick)
            )
        }
}
