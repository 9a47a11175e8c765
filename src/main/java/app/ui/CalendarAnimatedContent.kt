/*
 * Two composables meant as the content of an AnimatedContent, as their AnimatedContentScope
 * receiver shows. Each renders one string with Material theme typography: one as a large centered
 * headline in a given text color, the other as a smaller medium-weight label drawn over a colored
 * chip.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** Content of an AnimatedContent that shows a centered text in [colors]. */
@Composable
fun AnimatedContentScope.CalendarAnimatedContent(
    yet: String,
    colors: Color
) {
    // The bare Modifier lets the text size itself. Only the text color comes from colors, and
    // headlineLarge sets the size.
    Text(
        text = yet,
        modifier = Modifier,
        color = colors,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineLarge
    )
}

/** Content of an AnimatedContent that shows the weekday on a [colors] background. */
@Composable
fun AnimatedContentScope.WeekDayAnimatedContent(
    mmWeekDay: String,
    colors: Color
) {
    // Modifier order matters here. The 2dp top padding sits outside the background, and the inner
    // padding sits inside it, so the colored chip reaches 8dp past the text sideways and 2dp above
    // and below. The style copy sets bodyMedium's own font size, which leaves the style unchanged.
    Text(
        text = mmWeekDay,
        modifier = Modifier.padding(top = 2.dp)
            .background(colors)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.SansSerif,
        style = MaterialTheme.typography.bodyMedium.copy(
            fontSize = MaterialTheme.typography.bodyMedium.fontSize
        )
    )
}
