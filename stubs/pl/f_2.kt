// Stands in for the R8-merged class pl.f_2 in its role of Compose foundation's bringIntoView (i):
// a node asks its scrolling parents to show the bounds the provider gives. Nothing is laid out or
// scrolled here, so there is nothing to bring into view and it returns at once. h is a window
// height class's breakpoint. t and u are the material icons Back and Delete. s is hilt-android's
// Contexts.getApplication: the application a context belongs to.
package pl

object f_2 {
    @JvmStatic
    fun t() = androidx.compose.ui.graphics.vector.ImageVector("AutoMirrored.Filled.ArrowBack")

    @JvmStatic
    fun u() = androidx.compose.ui.graphics.vector.ImageVector("Filled.Delete")

    /** The least height (dp) of a window height class: Medium 480, Expanded 900. */
    @JvmStatic
    fun h(heightClass: Int): Float = when (heightClass) { 2 -> 900f; 1 -> 480f; else -> 0f }

    /** The Open Measurement SDK's no-output-device status, by position, merged into the same class. */
    @JvmField
    val f = 1

    @JvmStatic
    fun s(context: android.content.Context): android.app.Application = context.applicationContext as android.app.Application

    @JvmStatic
    suspend fun i(node: m0.g_2, bounds: (() -> Any?)?) = Unit
}
