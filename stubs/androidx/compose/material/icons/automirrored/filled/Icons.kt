// Stand-in for the material icons of Icons.AutoMirrored.Filled: named ImageVectors.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * This holds only a name and no path data, unlike the library's drawable icon.
 */
val Icons.AutoMirrored.Filled.ArrowBack: ImageVector get() = ImageVector("AutoMirrored.Filled.ArrowBack")
val Icons.AutoMirrored.Filled.KeyboardArrowRight: ImageVector get() = ImageVector("AutoMirrored.Filled.KeyboardArrowRight")
val Icons.AutoMirrored.Filled.KeyboardArrowLeft: ImageVector get() = ImageVector("AutoMirrored.Filled.KeyboardArrowLeft")
val Icons.AutoMirrored.Filled.ExitToApp: ImageVector get() = ImageVector("AutoMirrored.Filled.ExitToApp")
