package app.theme

import android.os.Handler
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import timber.log.Timber

class RewardedAdListener(private val backgroundViewModel: BackgroundViewModel) :
    MaxRewardedAdListener {
    override fun onAdLoaded(maxAd: MaxAd) {
        Timber.tag(backgroundViewModel.tag)
        Timber.d("ads: reward ads loaded")

        // Reset retry attempt
        backgroundViewModel.lastRewardedTime = 0.0
    }

    /**
     * lastRewardedTime is used here as a failure count. The delay is 2^min(6, count) seconds: 1
     * failure waits 2 s, 3 wait 8 s, and 6 or more wait 64 s.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Rewarded ad failed to load
        backgroundViewModel.lastRewardedTime++
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
        val delayMillis = TimeUnit.SECONDS.toMillis(
            2.0.pow(
                min(
                    6.0,
                    backgroundViewModel.lastRewardedTime
                )
            )
                .toLong()
        )
        // Handler() binds to the calling thread's Looper, so this callback must arrive on a Looper
        // thread. Method 1 reloads the rewarded ad.
        Handler().postDelayed(
            AdLoadRunnable(backgroundViewModel, 1),
            delayMillis
        )
        Timber.tag(backgroundViewModel.tag)
        Timber.d("ads: reward AdLoadFailed: ${backgroundViewModel.lastRewardedTime}")
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        Timber.tag(backgroundViewModel.tag)
        Timber.d("ads: reward ads onAdDisplayed")
        // Both onAdDisplayed and onUserRewarded start this download. The isDownloaded check is the
        // only thing that keeps them from both running it.
        val currentBackgroundImage = backgroundViewModel.selectedImage.value
        // Select this wallpaper image and download
        if (!currentBackgroundImage.isDownloaded) {
            backgroundViewModel.downloadImage(
                imageUrl = currentBackgroundImage.url,
                fileName = currentBackgroundImage.documentId
            )
        }
    }

    override fun onAdClicked(maxAd: MaxAd) {}
    override fun onAdHidden(maxAd: MaxAd) {
        // Rewarded ad is hidden. Pre-load the next ad
        backgroundViewModel.rewardedAd.loadAd()
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
        // Rewarded ad failed to display. Load the next ad
        backgroundViewModel.rewardedAd.loadAd()
    }

    override fun onUserRewarded(MaxAd: MaxAd, reward: MaxReward) {
        // Select this wallpaper image and download
        val currentBackgroundImage = backgroundViewModel.selectedImage.value
        if (!currentBackgroundImage.isDownloaded) {
            backgroundViewModel.downloadImage(
                imageUrl = currentBackgroundImage.url,
                fileName = currentBackgroundImage.documentId
            )
        }
    }
}
