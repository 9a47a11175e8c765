/*
 * Draws one of several composable bodies for a drawable resource id, choosing the branch from the
 * numeric kind. The scope argument is accepted but never read. Kinds 0, 1 and any unlisted value
 * draw an image, and kind 3 draws text. Kind 2 wraps a badge around a new kind 3 instance, and it
 * is the only branch that builds a second instance.
 */
package app.screenshot

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

// Shared content body: kind selects which card or badge content is drawn for resId.
class ContentLambda(val resId: Int, val kind: Int) {
    /**
     * The invoke operator lets an instance be called like a composable lambda, for example
     * ContentLambda(id, 1)(null).
     */
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    val imageMod = androidx.compose.foundation.layout.d_2.l(
                        Modifier.align(c2.e_2.e).clip(o0.g_2.b(32)),
                        62f
                    )
                    // Only kind 0 loads its painter through loadIconPainter, so an adaptive icon
                    // is drawn as a bitmap. The other image branches call painterResource
                    // directly.
                    Image(
                        painter = loadIconPainter(resId),
                        contentDescription = "",
                        modifier = imageMod,
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            1 -> {
                val sizeMod = androidx.compose.foundation.layout.d_2.l(Modifier, 88f)
                Image(painter = painterResource(resId), contentDescription = null, modifier = sizeMod)
            }
            2 -> {
                Badge {
                    // Recurses with kind 3, so the badge shows resId followed by "x": resId 5
                    // becomes "5x". Passing this as scope has no effect, because invoke ignores
                    // it.
                    ContentLambda(resId, 3)(this)
                }
            }
            3 -> {
                Text(
                    text = "${resId}x",
                    style = j1.fb_2.a.current.n,
                )
            }
            else -> {
                // Any kind outside 0 to 3, such as 4 or -1, lands in this branch.
                val sizeMod = androidx.compose.foundation.layout.d_2.l(Modifier, 128f)
                Image(
                    painter = painterResource(resId),
                    contentDescription = "7",
                    modifier = sizeMod,
                )
            }
        }
    }
}
