// Stand-in for the material icons (Icons.Filled.*, Icons.AutoMirrored.Filled.* ...): each icon is
// an ImageVector named like the library's own ("Filled.ArrowBack"), which the tree shows.
package androidx.compose.material.icons

object Icons {
    object Filled
    object Outlined
    object Rounded
    /** Icons.Default is the filled set, as in the library. */
    val Default = Filled
    object AutoMirrored {
        object Filled
        object Outlined
    }
}
