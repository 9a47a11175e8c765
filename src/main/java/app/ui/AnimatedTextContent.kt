/*
 * Builds the content lambda for an animated text transition. Each target string is drawn large
 * next to a small fixed suffix. A caption follows them in the same clickable, tinted row. The
 * colors, click handler and caption are captured when the lambda is built, and only the large text
 * changes from one target value to the next.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The result is a lambda rather than direct composition, so a caller can hand it to
 * AnimatedContent as its content. backgroundColor, onClick, text and textColor are fixed here, and
 * targetText arrives with each target state.
 */
fun animatedTextContent(
    backgroundColor: Color,
    onClick: () -> Unit,
    text: String,
    textColor: Color
): @Composable AnimatedContentScope.(String) -> Unit = { targetText ->

    Row(
        modifier = Modifier
            .padding(vertical = 4.dp) // vertical spacing between items
            .background(backgroundColor) // background of the row
            .clickable { onClick() }
    ) {
        // Bottom alignment lines up the lower edge of the small suffix with the lower edge of the
        // larger headline text, instead of centering it vertically.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .padding(start = 8.dp, end = 8.dp, bottom = 4.dp),
            verticalAlignment = Alignment.Bottom
        ) {

            // Only this Text reads targetText, and the headline style makes it the dominant
            // element of the row.
            Text(
                text = targetText,
                color = textColor,
                fontWeight = q3.h0_2.k,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge
            )

            Text(
                text = "\u101b\u1000\u103a",
                modifier = androidx.compose.foundation.layout.a_2.g(
                    Modifier.padding(start = 8.dp),
                    IntrinsicSize.Max
                ),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // This caption uses the fixed text argument, so it stays the same across transitions while
        // the value beside it animates.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            fontWeight = q3.h0_2.i,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
