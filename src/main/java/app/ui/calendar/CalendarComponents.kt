/*
 * Builds stateless Compose pieces for a calendar look-and-feel screen: a strip of the user's own
 * picture themes, two selectable date-detail card layouts, a bottom sheet, a loading label, grids
 * of background images and gradients, and an opacity slider. None of them keeps selection state.
 * The caller passes the current theme list, layout role, opacity, bitmap and gradient in, gets
 * taps back through callbacks, and must recompose with updated values for a choice to show.
 * DateDetailContent hands the same bitmap, opacity, background mode and gradient to both cards, so
 * one slider or palette change restyles both together.
 */
package app.ui.calendar

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.calendar2.CalendarTheme
import app.model.BackgroundMode
import app.model.PublicHoliday
import app.model.ColorRole
import app.model.CountryCode
import app.model.FestivalInfo
import app.theme.BitmapCard
import app.ui.components.LoadingIndicator
import app.ui.DayDetailCardView
import app.ui.DayItemView
import app.util.capitalize
import ee.b_2
import java.time.LocalDate

/**
 * Lays out a bold heading over a horizontally scrolling row of picture cards, ending with an add
 * card. Choosing a theme only calls onItemClick, and the highlight follows each theme's isApplying
 * flag as given.
 */
@Composable
fun ThemeImagePicker(
    modifier: Modifier = Modifier,
    themes: List<CalendarTheme>,
    getImageFile: (imgName: String?) -> Bitmap?,
    onItemClick: (CalendarTheme) -> Unit,
    onAddImageClick: () -> Unit
) {
    // Only themes whose type is exactly "my_picture" count, both for display and for the six-card
    // limit below. Any other type is left out.
    val myPictureThemes = themes.filter { it.type == "my_picture" }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "\u1014\u1031\u102c\u1000\u103a\u1001\u1036\u1015\u102f\u1036\u1019\u103b\u102c\u1038",
            modifier = Modifier.align(Alignment.Start).fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The bitmap is looked up by the last path segment of croppedImg. For example
            // "a/b/c.png" gives "c.png", and a value with no slash is passed whole. getImageFile
            // may return null, and that null goes straight to the card.
            myPictureThemes.forEach { theme ->
                BitmapCard(
                    modifier = Modifier,
                    bitmap = getImageFile(theme.croppedImg.split("/").last()),
                    selected = theme.isApplying,
                    onClick = { onItemClick(theme) }
                )
            }

            // At most six own pictures; the add card is shown only below that
            if (myPictureThemes.size < 6) {
                // The add card is given only a click handler, so it depends on BitmapCard's
                // defaults for its image and selected state.
                BitmapCard(
                    onClick = onAddImageClick
                )
            }
        }
    }
}

/**
 * Shows two date-detail layouts side by side, 288dp and 256dp wide, in a horizontally scrolling
 * row. Tapping either one reports its ColorRole. A null viewType highlights neither card.
 */
@Composable
fun DateDetailContent(
    modifier: Modifier = Modifier,
    onUpdateDateDetailViewType: (ColorRole?) -> Unit,
    onDayEventsClick: (LocalDate) -> Unit,
    viewType: ColorRole?,
    opacity: Float,
    bitmap: Bitmap?,
    dateDetailBgType: BackgroundMode,
    gradientColor: GradientColor?
) {
    // The scroll state starts at 0, so the primary card is in view first.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState(0))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Both the wrapping Box and the card's own onClick report PRIMARY, so a tap gives the same
        // role whichever handler receives it.
        Box(
            modifier = Modifier.clickable { onUpdateDateDetailViewType(ColorRole.PRIMARY) }
        ) {
            // The magenta border is added only while this role is selected. The card is filled
            // with fixed literal texts and two holidays dated today, with day, month and year set
            // to 0, so its content is the same whatever date the user picks. Only bitmap, opacity,
            // background mode and gradient come from the parameters. The secondaryContainer
            // background takes the opacity as its alpha, so 0.5 gives a half-transparent tint.
            DayDetailCardView(
                modifier = (if (viewType == ColorRole.PRIMARY) {
                    Modifier.border(2.dp, Color.Magenta, MaterialTheme.shapes.small)
                } else {
                    Modifier
                })
                    .width(288.dp)
                    .background(MaterialTheme.colorScheme.secondaryContainer.copy(alpha = opacity)),
                hMeanings = "\u101e\u102c\u101e\u1014\u102c\u1014\u103e\u1005\u103a-\u1041\u1045\u1046\u1047",
                hText1 = "\u1041\u1043\u1048\u1045-\u1001\u102f,\u101e\u102e\u1010\u1004\u103a\u1038\u1000\u103b\u103d\u1010\u103a\u101c\u1015\u103c\u100a\u103a\u1037",
                hText2 = "12/7/1888",
                mList = "\u1041\u1040",
                mPoy = "\u1021\u1004\u103a\u1039\u1002\u102b\u1014\u1031\u1037",
                mNan = "\u1014\u1002\u102b\u1038\u1001\u1031\u102b\u1004\u103a\u1038\u101c\u103e\u100a\u103a\u1037",
                mNats = "\u101b\u1000\u103a\u101b\u102c\u1007\u102c",
                pPro = listOf(
                    PublicHoliday(
                        "\u1019\u102e\u1038\u1011\u103d\u1014\u103a\u1038\u1015\u103d\u1032",
                        LocalDate.now(),
                        CountryCode.MYANMAR
                    ),
                    PublicHoliday(
                        "\u0e27\u0e31\u0e19\u0e1e\u0e23\u0e30",
                        LocalDate.now(),
                        CountryCode.THAILAND
                    )
                ),
                sText1 = "",
                sText2 = "",
                sText3 = "",
                sText4 = "",
                bitmap = bitmap,
                isPreviewKey = false,
                onClick = { onUpdateDateDetailViewType(ColorRole.PRIMARY) },
                opacity = opacity,
                selectedDay = 0,
                selectedMonth = 0,
                selectedYear = 0,
                backgroundMode = dateDetailBgType,
                gradientColor = gradientColor?.gradientType
            )
            // The tick icon sits in the Box's top-end corner over the card, shown only for the
            // selected role and padded 4dp inside.
            if (viewType == ColorRole.PRIMARY) {
                Icon(
                    imageVector = b_2.F(),
                    contentDescription = "Selected layout",
                    modifier = Modifier.align(Alignment.TopEnd).padding(4.dp),
                    tint = Color.Magenta
                )
            }
        }

        // Mirrors the primary card for SECONDARY, but uses DayItemView with a single holiday and
        // without mNan and mNats. It takes no background tint, so opacity reaches it only through
        // its own opacity argument.
        Box(
            modifier = Modifier.clickable { onUpdateDateDetailViewType(ColorRole.SECONDARY) }
        ) {
            DayItemView(
                modifier = (if (viewType == ColorRole.SECONDARY) {
                    Modifier.border(2.dp, Color.Magenta, MaterialTheme.shapes.small)
                } else {
                    Modifier
                })
                    .width(256.dp),
                hMeanings = "\u101e\u102c\u101e\u1014\u102c\u1014\u103e\u1005\u103a-\u1041\u1045\u1046\u1047",
                hText1 = "\u1041\u1043\u1048\u1045-\u1001\u102f, \u101e\u102e\u1010\u1004\u103a\u1038\u1000\u103b\u103d\u1010\u103a\u101c\u1015\u103c\u100a\u103a\u1037",
                hText2 = "12/7/1888",
                mList = "\u1041\u1040",
                mPoy = "\u1021\u1004\u103a\u1039\u1002\u102b\u1014\u1031\u1037",
                pPro = listOf(
                    PublicHoliday(
                        "\u1019\u102e\u1038\u1011\u103d\u1014\u103a\u1038\u1015\u103d\u1032",
                        LocalDate.now(),
                        CountryCode.MYANMAR
                    )
                ),
                pList = "",
                sText1 = "",
                sText2 = "",
                sText3 = "",
                bitmap = bitmap,
                isPreviewKey = false,
                onClick = { onUpdateDateDetailViewType(ColorRole.SECONDARY) },
                opacity = opacity,
                selectedDay = 0,
                selectedMonth = 0,
                selectedYear = 0,
                backgroundMode = dateDetailBgType,
                gradientColor = gradientColor?.gradientType
            )

            // Same overlay rule as the primary card: the icon is drawn only while SECONDARY is the
            // selected role.
            if (viewType == ColorRole.SECONDARY) {
                Icon(
                    imageVector = b_2.F(),
                    contentDescription = "Selected layout",
                    modifier = Modifier.align(Alignment.TopEnd).padding(4.dp),
                    tint = Color.Magenta
                )
            }
        }
    }
}

/**
 * Shows imageUrl as tappable text inside a modal bottom sheet. A swipe or an outside tap calls
 * onDismiss. The sheet stays up as long as the caller keeps composing it, so onDismiss has to stop
 * that or hide it through sheetState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImagePreviewSheet(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    sheetState: SheetState,
    imageUrl: String
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        content = {
            Text(
                text = imageUrl,
                modifier = Modifier.clickable(onClick = onClick)
            )
        }
    )
}

/**
 * Draws a loading indicator above a small caption on a rounded, 95%-opaque primaryContainer panel,
 * with the content centred horizontally.
 */
@Composable
fun SectionTitle(
    modifier: Modifier = Modifier,
    title: String = "\u1001\u100f\u1005\u1031\u102c\u1004\u103a\u1037\u1015\u102b..."
) {
    // clip runs before background so the fill takes the rounded corners, and padding comes after
    // so the 8dp inset sits inside the coloured area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.95f))
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        LoadingIndicator()
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = title,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Renders one capitalised heading per map key, each followed by a wrapping row of 48dp tap targets
 * for that key's items. Groups follow the map's iteration order. A tap passes the item back
 * unchanged as Any. An empty map draws nothing at all, not even the outer Column.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BackgroundImageList(
    modifier: Modifier = Modifier,
    backgroundImages: Map<String, List<Any>>,
    onItemClick: (Any) -> Unit
) {
    if (backgroundImages.isNotEmpty()) {
        Column(modifier.fillMaxWidth()) {
            backgroundImages.forEach { entry ->
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = entry.key.capitalize(),
                    style = MaterialTheme.typography.titleMedium
                )

                // Only horizontal spacing is set here, so wrapped lines sit directly under each
                // other, unlike the 4dp vertical gap in GradientPalette.
                FlowRow(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    entry.value.forEach { image ->
                        Box(
                            modifier = Modifier
                                .size(48.dp)
                                .clickable(onClick = { onItemClick(image) }),
                            contentAlignment = Alignment.Center
                        ) {}
                    }
                }
            }
        }
    }
}

/**
 * Wraps a Material3 Slider over 0..1. With steps = 10 there are ten stops between the ends, 12
 * positions in all, each 1/11 apart (0, about 0.091, about 0.182, …, 1). onValueChange receives
 * those snapped values while the thumb still only moves when the caller passes the new opacity
 * back.
 */
@Composable
fun OpacitySlider(
    modifier: Modifier = Modifier,
    opacity: Float,
    onValueChange: (Float) -> Unit
) {
    Slider(
        value = opacity,
        onValueChange = onValueChange,
        modifier = modifier,
        valueRange = 0f..1f,
        steps = 10,
        colors = SliderDefaults.colors(
            thumbColor = MaterialTheme.colorScheme.secondary,
            activeTrackColor = MaterialTheme.colorScheme.secondary,
            inactiveTrackColor = MaterialTheme.colorScheme.secondaryContainer
        )
    )
}

/**
 * By default every FestivalInfo entry except MIDNIGHT_OCEAN and SUNSET_GOLD is offered, each
 * wrapped in a GradientColor whose second argument is false only for ROSE_GOLD. This default list
 * is rebuilt on each call that omits gradients.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GradientPalette(
    modifier: Modifier = Modifier,
    gradients: List<GradientColor> = FestivalInfo.entries
        .filter { it != FestivalInfo.MIDNIGHT_OCEAN && it != FestivalInfo.SUNSET_GOLD }
        .map { GradientColor(it, it != FestivalInfo.ROSE_GOLD) },
    onItemClick: (GradientColor) -> Unit
) {
    Column(modifier.fillMaxWidth()) {
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = "Gradient".capitalize(),
            style = MaterialTheme.typography.titleMedium
        )
        // Swatches wrap onto new lines when the width runs out, with 4dp gaps both across and
        // down.
        FlowRow(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The brush is fetched from each item's gradientType on every recomposition of the
            // row.
            gradients.forEach { item ->
                val brush = item.gradientType.getBrush()
                // background comes before clickable, so the press indication is drawn over the
                // gradient. The tap returns the same GradientColor object that was drawn.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(brush = brush)
                        .clickable(onClick = { onItemClick(item) }),
                    contentAlignment = Alignment.Center
                ) {}
            }
        }
    }
}
