// Stand-in for the material icons of Icons.Outlined: named ImageVectors.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.Add: ImageVector get() = ImageVector("Outlined.Add")
val Icons.Outlined.Remove: ImageVector get() = ImageVector("Outlined.Remove")
