package app.model

import app.model.FestivalInfo

/**
 * Immutable snapshot of settings and state. Every field but blogId is required and non-null, so
 * change one value through copy() instead.
 */
data class UserData(
    val darkThemeConfig: ThemeMode,
    val useDynamicColor: Boolean,
    val isFirstTimeLaunch: Boolean,
    val isDriveSignedIn: Boolean,
    val userName: String,
    val driveGmail: String,
    val homeThemeAlpha: Float,
    val birthDate: String,
    val lastShownDate: String,
    val dismissedToday: Boolean,
    val supportUsTipDismissedCount: Int,
    val isArticlesRebrandingDialogDismissed: Boolean,
    val nextPageToken: String,
    val currentTallyNumber: Int,
    val maxTallyNumber: Int,
    val isTallyVibrateOn: Boolean,
    val isTallySoundOn: Boolean,
    val proCode: String,
    val expireDate: String,
    val userId: String,
    val dateDetailBgType: BackgroundMode,
    val selectedGradientType: FestivalInfo,
    val isBloggerBgSyncOn: Boolean,
    // No settings message holds the blog of the articles: it is the app's own, fixed here.
    val blogId: String = BLOG_ID,
) {
    companion object {
        const val BLOG_ID = "calendar2020"
    }
}
