// Compose foundation composables under shrunk names, as app/drive/ui/ContentLambda's restart kinds
// call them: l.a the text context menu for its event (s0.g_2) and data (s0.c_2), which shows nothing
// as no context menu opens here; r_2 a holder whose b shows a drawable. Nothing in the app makes
// an r_2.
package u0

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer

object l {
    @JvmStatic
    fun a(event: s0.g_2, data: s0.c_2, composer: Composer, changed: Int) = Unit
}

abstract class r_2 {
    abstract fun b(drawable: Drawable, composer: Composer, changed: Int)
}
