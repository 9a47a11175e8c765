// Stands in for the shrunk material-icons getter under the obfuscated ee.b_2: F is the icon
// CheckCircle.
package ee

import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic
    fun F(): ImageVector = ImageVector("Filled.CheckCircle")
}
