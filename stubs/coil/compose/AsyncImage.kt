// Stands in for coil-compose's AsyncImage: an Image node for the model (an ImageRequest, a Bitmap
// ...); nothing is fetched or decoded.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.emitLeaf

@Suppress("UNUSED_PARAMETER")
@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    emitLeaf("Image", modifier) {
        image = if (model is coil.request.ImageRequest) "request" else "bitmap"
        this.contentDescription = contentDescription
    }
