// Invented readable spelling of material3's Icon(imageVector) as the lowered code calls it
// (app.event.ui.y3_2.b).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object Icon2 {
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, default: Int) =
        app.event.ui.y3_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
