// Stands in for the shrunk material-icons getter under the obfuscated ee.b_2: F is the icon
// CheckCircle; D packs Constraints (minWidth, maxWidth, minHeight, maxHeight, see b4.a_2).
package ee

import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic
    fun F(): ImageVector = ImageVector("Filled.CheckCircle")

    @JvmStatic
    fun D(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = b4.a_2.pack(minWidth, maxWidth, minHeight, maxHeight)
}
