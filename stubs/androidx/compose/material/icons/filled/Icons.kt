// Stand-in for the material icons of Icons.Filled: named ImageVectors.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.ArrowBack: ImageVector get() = ImageVector("Filled.ArrowBack")
val Icons.Filled.Close: ImageVector get() = ImageVector("Filled.Close")
val Icons.Filled.MoreVert: ImageVector get() = ImageVector("Filled.MoreVert")
val Icons.Filled.Add: ImageVector get() = ImageVector("Filled.Add")
val Icons.Filled.Delete: ImageVector get() = ImageVector("Filled.Delete")
val Icons.Filled.Edit: ImageVector get() = ImageVector("Filled.Edit")
val Icons.Filled.Check: ImageVector get() = ImageVector("Filled.Check")
val Icons.Filled.Settings: ImageVector get() = ImageVector("Filled.Settings")
val Icons.Filled.Menu: ImageVector get() = ImageVector("Filled.Menu")
val Icons.Filled.Search: ImageVector get() = ImageVector("Filled.Search")
val Icons.Filled.Share: ImageVector get() = ImageVector("Filled.Share")
val Icons.Filled.Star: ImageVector get() = ImageVector("Filled.Star")
val Icons.Filled.Info: ImageVector get() = ImageVector("Filled.Info")
val Icons.Filled.Favorite: ImageVector get() = ImageVector("Filled.Favorite")
val Icons.Filled.Notifications: ImageVector get() = ImageVector("Filled.Notifications")
val Icons.Filled.DateRange: ImageVector get() = ImageVector("Filled.DateRange")
val Icons.Filled.Home: ImageVector get() = ImageVector("Filled.Home")
val Icons.Filled.KeyboardArrowDown: ImageVector get() = ImageVector("Filled.KeyboardArrowDown")
val Icons.Filled.KeyboardArrowUp: ImageVector get() = ImageVector("Filled.KeyboardArrowUp")
val Icons.Filled.KeyboardArrowLeft: ImageVector get() = ImageVector("Filled.KeyboardArrowLeft")
val Icons.Filled.KeyboardArrowRight: ImageVector get() = ImageVector("Filled.KeyboardArrowRight")
val Icons.Filled.ArrowDropDown: ImageVector get() = ImageVector("Filled.ArrowDropDown")
val Icons.Filled.Refresh: ImageVector get() = ImageVector("Filled.Refresh")
val Icons.Filled.Person: ImageVector get() = ImageVector("Filled.Person")
val Icons.Filled.AccessTime: ImageVector get() = ImageVector("Filled.AccessTime")
val Icons.Filled.Done: ImageVector get() = ImageVector("Filled.Done")
val Icons.Filled.Clear: ImageVector get() = ImageVector("Filled.Clear")
