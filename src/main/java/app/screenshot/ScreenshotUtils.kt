/*
 * Captures the on-screen pixels of a composable region and hands the bitmap, or null, to a
 * ThemeStateHolder. ScreenshotContainer stores the container's window bounds on each layout pass,
 * and its effect calls captureView. captureView reads those bounds, allocates a bitmap of the same
 * size and asks PixelCopy to fill it, with completion delivered on the main looper.
 * loadIconPainter is a separate helper that rasterises adaptive icons into bitmap painters and
 * hands every other drawable to painterResource.
 */
package app.screenshot

import android.graphics.Bitmap
import android.graphics.drawable.AdaptiveIconDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.core.graphics.drawable.toBitmap

// Copies the window pixels inside the stored bounds; the result is null when the copy cannot start.
fun captureView(state: MutableState<Rect?>, view: View, screenshotState: ThemeStateHolder) {
    // With no stored bounds it returns without invoking any callback, so screenshotState is never
    // notified in that case.
    val coords = state.value ?: return
    val top = coords.top
    val bottom = coords.bottom
    val left = coords.left
    val right = coords.right
    val w = right - left
    // A zero width or height also returns silently. Bitmap.createBitmap rejects zero dimensions,
    // so such a call would otherwise land in the catch.
    if (w != 0f) {
        val h = bottom - top
        if (h != 0f) {
            val onResult: (Bitmap?) -> Unit = { bitmap -> screenshotState.onCaptured(bitmap) }
            try {
                val bitmap = android.graphics.Bitmap.createBitmap(w.toInt(), h.toInt(), android.graphics.Bitmap.Config.ARGB_8888)
                // This assumes the view's context is an Activity. A failed cast or a failed
                // request both end in the catch below.
                val window = (view.context as android.app.Activity).window
                // The Handler on the main looper makes the listener run on the main thread.
                // PixelCopyListener gets both onResult and the target bitmap.
                android.view.PixelCopy.request(
                    window,
                    android.graphics.Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt()),
                    bitmap,
                    PixelCopyListener(onResult, bitmap),
                    Handler(Looper.getMainLooper())
                )
            } catch (e: Exception) {
                onResult.invoke(null)
            }
        }
    }
}

@Composable
fun ScreenshotContainer(
    modifier: Modifier,
    screenshotState: ThemeStateHolder,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    // Remembered so the bounds survive recomposition. The layout callback below writes them, and
    // captureView reads them.
    val coordsState = remember { mutableStateOf<Rect?>(null) }
    // The derived value changes only when the bounds go between null and non-null, so later size
    // or position changes do not restart the effect.
    val hasBounds = remember { derivedStateOf { coordsState.value != null } }
    // Runs when the container enters composition and again once bounds are first stored, using
    // whatever bounds are stored at that moment.
    DisposableEffect(hasBounds.value) {
        captureView(coordsState, view, screenshotState)
        onDispose { }
    }
    // boundsInWindow gives window coordinates, which match the source rectangle that PixelCopy
    // takes for a Window.
    Box(modifier = modifier.onGloballyPositioned { coordsState.value = it.boundsInWindow() }) {
        content()
    }
}

@Composable
fun loadIconPainter(resId: Int): Painter {
    val context = LocalContext.current
    val resources = context.resources
    val theme = context.theme
    // AdaptiveIconDrawable exists only from API 26 (O), so older devices go straight to
    // painterResource.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val drawable = resources.getDrawable(resId, theme)
        val adaptiveIcon = drawable as? AdaptiveIconDrawable
        return if (adaptiveIcon != null) {
            // With no size given, toBitmap draws the icon at the drawable's intrinsic width and
            // height.
            val bitmap = adaptiveIcon.toBitmap()
            val image = bitmap.asImageBitmap()
            BitmapPainter(image)
        } else {
            painterResource(resId)
        }
    }
    return painterResource(resId)
}
