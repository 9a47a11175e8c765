// Stand-in for the material icons of Icons.Filled: named ImageVectors.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each read builds a new ImageVector holding only its name and no path data; the library's icons
 * carry drawable paths and are cached after the first read.
 */
val Icons.Filled.ArrowBack: ImageVector get() = ImageVector("Filled.ArrowBack")
val Icons.Filled.Close: ImageVector get() = ImageVector("Filled.Close")
val Icons.Filled.KeyboardArrowDown: ImageVector get() = ImageVector("Filled.KeyboardArrowDown")
val Icons.Filled.KeyboardArrowUp: ImageVector get() = ImageVector("Filled.KeyboardArrowUp")
val Icons.Filled.Verified: ImageVector get() = ImageVector("Filled.Verified")
val Icons.Filled.ContentPaste: ImageVector get() = ImageVector("Filled.ContentPaste")
val Icons.Filled.DoneOutline: ImageVector get() = ImageVector("Filled.DoneOutline")
val Icons.Filled.ArrowDropUp: ImageVector get() = ImageVector("Filled.ArrowDropUp")
val Icons.Filled.AccountCircle: ImageVector get() = ImageVector("Filled.AccountCircle")
val Icons.Filled.Add: ImageVector get() = ImageVector("Filled.Add")
val Icons.Filled.ArrowDropDown: ImageVector get() = ImageVector("Filled.ArrowDropDown")
val Icons.Filled.Check: ImageVector get() = ImageVector("Filled.Check")
val Icons.Filled.DateRange: ImageVector get() = ImageVector("Filled.DateRange")
val Icons.Filled.Delete: ImageVector get() = ImageVector("Filled.Delete")
val Icons.Filled.Edit: ImageVector get() = ImageVector("Filled.Edit")
val Icons.Filled.MoreVert: ImageVector get() = ImageVector("Filled.MoreVert")
val Icons.Filled.Notifications: ImageVector get() = ImageVector("Filled.Notifications")
val Icons.Filled.Refresh: ImageVector get() = ImageVector("Filled.Refresh")
val Icons.Filled.Menu: ImageVector get() = ImageVector("Filled.Menu")
