package app.ui

import android.graphics.Bitmap
import app.model.BackgroundMode
import app.model.ColorRole
import app.model.FestivalInfo
import app.model.ThemeMode

/**
 * What the home screen shows once the theme and the settings have loaded: the background picture
 * (original and cropped) with its contrast and brightness, the day card's colour scheme and
 * background, the theme, the signed-in account and the support tip's state.
 */
data class HomeUi(
    val contrast: Float,
    val brightness: Float,
    val originBitmap: Bitmap?,
    val croppedBitmap: Bitmap?,
    val palette: ColorRole,
    val isDarkTheme: ThemeMode,
    val isDynamicMode: Boolean,
    val driveEmail: String,
    val userName: String,
    val gradientType: FestivalInfo,
    val bgType: BackgroundMode,
    val useThirdPartyBilling: Boolean,
    val hasAddedToday: Boolean,
    val supportUsTipDismissedCount: Int,
    /** The home bar's title. */
    val title: String = "",
    /** The pro state when the settings were read (the app container's), for the root's theme. */
    val isProUser: Boolean = false,
    /** The user's birth date (UserData.birthDate, ISO or empty): the home's confetti day. */
    val celebrationDate: String = "",
    /** Whether the settings hold the first launch as made (UserData.isFirstTimeLaunch). */
    val firstLaunchMade: Boolean = false,
) {
    /**
     * Whether the first launch's onboarding is still to be shown: the flag that the onboarding's
     * Get started and Skip store (OnboardingViewModel.updatePreferences) is not set yet.
     */
    val showOnboarding: Boolean get() = !firstLaunchMade

    /** The root's name for the theme mode (app/logo/ScreenContentLambda kind 5). */
    val themeMode: ThemeMode get() = isDarkTheme
}

/** MultiCollector's name for the same state. */
typealias ThemeSettings = HomeUi
