// Stands in for the shrunk material-icons getter under the obfuscated bo.b_2: u is the icon
// LightMode.
package bo

import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic
    fun u(): ImageVector = ImageVector("Filled.LightMode")
}
