// Invented readable spelling of the material icons' lazily built vectors (Icons.Filled.AccessAlarm's
// cache field).
package icons

import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    @JvmField var accessAlarm: ImageVector? = null
}
