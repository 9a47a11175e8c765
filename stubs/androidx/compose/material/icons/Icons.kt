// Stand-in for the material icons (Icons.Filled.*, Icons.AutoMirrored.Filled.* ...): each icon is
// an ImageVector named like the library's own ("Filled.ArrowBack"), which the tree shows.
package androidx.compose.material.icons

object Icons {
    object Filled
    object Outlined
    object Rounded
    object Default
    object AutoMirrored {
        object Filled
        object Outlined
    }
}
