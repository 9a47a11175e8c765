// Stand-in for Compose UI's platform composition locals (LocalContext, LocalView, LocalDensity,
// LocalConfiguration, LocalWindowInfo ...): the host provides the context and view of the activity it
// composes into; the window is as large as the display.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
val LocalConfiguration = staticCompositionLocalOf<Configuration> { Configuration() }
val LocalDensity = staticCompositionLocalOf { Density(1f, 1f) }
val LocalLayoutDirection = staticCompositionLocalOf { LayoutDirection.Ltr }
val LocalInspectionMode = staticCompositionLocalOf { false }
val LocalFocusManager = staticCompositionLocalOf<androidx.compose.ui.focus.FocusManager> {
    object : androidx.compose.ui.focus.FocusManager {
        override fun clearFocus(force: Boolean) {}
    }
}

interface WindowInfo {
    val containerSize: IntSize
}

val LocalWindowInfo = staticCompositionLocalOf<WindowInfo> {
    object : WindowInfo {
        override val containerSize: IntSize
            get() = Resources.getSystem().displayMetrics.let { IntSize(it.widthPixels, it.heightPixels) }
    }
}
