/*
 * Draws one 64 by 112 dp card in the background editor that runs onClick when tapped. It shows the
 * bitmap cropped to fill the card, or an Add icon when there is no bitmap. A selected card also
 * gets a 2 dp border in the theme's primary colour, using the small shape.
 */
package app.theme

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * One own picture of the background editor, framed when it is the applied one; without a bitmap
 * it is the card that adds a picture.
 */
@Composable
fun BitmapCard(
    modifier: Modifier = Modifier,
    bitmap: Bitmap? = null,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // The border is chained onto the caller's modifier before size, so it frames the sized card.
    // An unselected card keeps the modifier unchanged.
    val framed = if (selected) modifier.border(2.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.small) else modifier
    // clickable covers the whole card, so both the picture and the add card call onClick.
    Card(modifier = framed.size(64.dp, 112.dp).clickable(onClick = onClick)) {
        Box(contentAlignment = Alignment.Center) {
            if (bitmap != null) {
                // Crop scales the bitmap until it fills the card and cuts off whatever overflows.
                Image(bitmap = bitmap.asImageBitmap(), contentDescription = "Own picture", contentScale = ContentScale.Crop)
            } else {
                // A null bitmap always draws this icon, even when selected is true.
                Icon(Icons.Filled.Add, contentDescription = "Add picture")
            }
        }
    }
}
