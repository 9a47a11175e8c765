package app.logo

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.compose.runtime.mutableStateOf
import app.event.ui.AppIconType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app-icon choice: one launcher entry enabled at a time, the pro icons behind the pro sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppIconTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun state(type: AppIconType) =
        context.packageManager.getComponentEnabledSetting(ComponentName(context, type.className))

    @Test
    fun choosingTheThreeDIconEnablesItsAliasAndDisablesTheOthers() {
        assertTrue(LauncherIconViewModel.isLogoEnabled(context, AppIconType.DEFAULT))

        LauncherIconViewModel.applyLogo(context, AppIconType.THREE_D)

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(AppIconType.THREE_D))
        for (other in listOf(AppIconType.DEFAULT, AppIconType.SPACE_GOLD, AppIconType.PRO)) {
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(other))
            assertFalse(LauncherIconViewModel.isLogoEnabled(context, other))
        }
        assertTrue(LauncherIconViewModel.isLogoEnabled(context, AppIconType.THREE_D))
    }

    @Test
    fun aProIconOpensTheSheetForAnUnpaidUserAndIsAppliedForAPaidOne() {
        val sheet = mutableStateOf(false)
        PreferenceToggleAction(null, context, mutableStateOf(false), mutableStateOf(false), sheet, 0).invoke()
        assertTrue(sheet.value)
        assertFalse(LauncherIconViewModel.isLogoEnabled(context, AppIconType.SPACE_GOLD))
        assertTrue(LauncherIconViewModel.isLogoEnabled(context, AppIconType.DEFAULT))

        // The test's own purchase: the second pro source holds.
        val paidSheet = mutableStateOf(false)
        PreferenceToggleAction(null, context, mutableStateOf(false), mutableStateOf(true), paidSheet, 1).invoke()
        assertFalse(paidSheet.value)
        assertTrue(LauncherIconViewModel.isLogoEnabled(context, AppIconType.PRO))
        assertFalse(LauncherIconViewModel.isLogoEnabled(context, AppIconType.DEFAULT))
    }
}
