package app.ui

import android.app.Application
import android.os.Looper
import android.util.Log
import com.applovin.mediation.ads.MaxAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerAdListenerTest {
    private val logged = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logged += "$priority $tag $message"
        }
    }

    @Before
    fun plant() = Timber.plant(tree)

    @After
    fun uproot() = Timber.uproot(tree)

    @Test
    fun aBannerLoadReachesTheListenerAsNoFill() {
        val view = MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID_4", RuntimeEnvironment.getApplication())
        view.setListener(BannerAdListener(8))

        view.loadAd()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("${Log.WARN} articleDetailBanner onAdLoadFailed: YOUR_MAX_BANNER_AD_UNIT_ID_4, No Fill"), logged)
    }

    @Test
    fun placementsOutsideTheTableFallBackToThePublicHolidaysTag() {
        val view = MaxAdView("unit", RuntimeEnvironment.getApplication())
        view.setListener(BannerAdListener(14))

        view.loadAd()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("${Log.WARN} publicHolidaysBanner onAdLoadFailed: unit, No Fill"), logged)
    }
}
