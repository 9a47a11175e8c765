// Stands in for Coil Compose's painter: nothing is fetched or decoded; the painter carries the
// request's model (a resource id, a URL…), which the recorded tree shows as the image.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.request.ImageRequest

@Composable
fun rememberAsyncImagePainter(model: Any?, imageLoader: ImageLoader): Painter =
    Painter(((model as? ImageRequest)?.data ?: model).toString())

/** The one-argument form, with a loader for the current context. */
@Composable
fun rememberAsyncImagePainter(model: Any?): Painter = rememberAsyncImagePainter(model, ImageLoader.Builder(LocalContext.current).build())
