// The root's edge-to-edge effect under its shrunk name j1.i8_2 (app/logo/ScreenContentLambda kind
// 5 keys it on the dark mode): the activity's status and navigation bars take light icons in dark
// mode and dark icons otherwise (enableEdgeToEdge's auto style), through the platform's
// WindowInsetsController; nothing is undone when it leaves.
package j1

import android.app.Activity
import android.os.Build
import android.view.WindowInsetsController
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class i8_2(private val activity: Activity, private val isDarkMode: Boolean) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val lightBars = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            activity.window.insetsController?.setSystemBarsAppearance(if (isDarkMode) 0 else lightBars, lightBars)
        }
        return scope.onDispose {}
    }
}
