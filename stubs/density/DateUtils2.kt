// Stands in for Compose's Density(context) under the name CompatHelper calls.
package density

import android.content.Context
import androidx.compose.ui.unit.Density

object DateUtils2 {
    @JvmStatic
    fun fromContext(context: Context): Density =
        Density(context.resources.displayMetrics.density, context.resources.configuration.fontScale)
}
