// Stand-in for the material icons of Icons.Outlined: named ImageVectors.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.Info: ImageVector get() = ImageVector("Outlined.Info")
val Icons.Outlined.Delete: ImageVector get() = ImageVector("Outlined.Delete")
val Icons.Outlined.Edit: ImageVector get() = ImageVector("Outlined.Edit")
val Icons.Outlined.Settings: ImageVector get() = ImageVector("Outlined.Settings")
val Icons.Outlined.Share: ImageVector get() = ImageVector("Outlined.Share")
val Icons.Outlined.Star: ImageVector get() = ImageVector("Outlined.Star")
val Icons.Outlined.Add: ImageVector get() = ImageVector("Outlined.Add")
val Icons.Outlined.Remove: ImageVector get() = ImageVector("Outlined.Remove")
