/*
 * Checks the exchange-rate list and detail screens inside a NavHost. Rates come from JSON files in
 * a temporary folder that FirebaseFirestore is pointed at through a system property. Each test
 * writes rates with rate, builds the screens with show, and reads the texts on screen with settle.
 * The tests cover newest-first order, the detail values, going back, the details button, refresh
 * with sync on and off, and an empty folder.
 */
package app.exchange

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import app.navigation.ExchangeRateNavComposableLambda
import app.navigation.CurrencyExchangeDetailScreenRoute
import com.google.firebase.firestore.FirebaseFirestore
import com.obdenix.model.ExchangeRateDTO
import java.io.File
import java.nio.file.Files
import kotlinx.serialization.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.compose.koinViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The rate list through its destination body (ExchangeRateNavComposableLambda kind 1), over the
// Firestore folder, and the detail destination as AppNavHost registers it.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExchangeRateScreensTest {
    /**
     * Serializable start route for the list destination.
     */
    @Serializable
    object RateList

    private lateinit var dir: File
    private lateinit var nav: NavHostController
    private lateinit var host: ComposeHost

    @Before
    fun folder() {
        dir = Files.createTempDirectory("firestore").toFile()
        // Set before show() so that rates are read from this test's folder; clear() removes it.
        System.setProperty(FirebaseFirestore.DIR_PROPERTY, dir.path)
    }

    @After
    fun clear() {
        System.clearProperty(FirebaseFirestore.DIR_PROPERTY)
        dir.deleteRecursively()
    }

    /**
     * Writes one rate document named by id. Only the creation seconds and the USD buy and sell
     * prices vary; the other fifteen prices are fixed.
     */
    private fun rate(id: String, seconds: Long, usdBuy: Float, usdSell: Float) {
        File(dir, "exchangeRates").mkdirs()
        File(dir, "exchangeRates/$id.json").writeText(
            """{"createdAt": {"seconds": $seconds, "nanoseconds": 0},
               "eurExchangeRateBuy": 4700, "eurExchangeRateSell": 4750, "usdExchangeRateBuy": $usdBuy,
               "usdExchangeRateSell": $usdSell, "sgdExchangeRateBuy": 3300, "sgdExchangeRateSell": 3350,
               "thbExchangeRateBuy": 120.5, "thbExchangeRateSell": 122, "cnyExchangeRateBuy": 600,
               "cnyExchangeRateSell": 610, "myrExchangeRateBuy": 950, "myrExchangeRateSell": 960,
               "jpnExchangeRateBuy": 28.5, "jpnExchangeRateSell": 29, "mmg15Price": 8100000,
               "mmg16BuyPrice": 8500000, "mmg16SellPrice": 8600000}"""
        )
    }

    private fun show() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        nav = NavHostController(activity)
        activity.setContent {
            // The list route is the start destination, and the detail route is registered beside
            // it as a typed route.
            NavHost(nav, RateList) {
                composable<RateList> { entry ->
                    ExchangeRateNavComposableLambda(nav, activity, activity, 1).invoke(this, entry, currentComposer, 0)
                }
                // The detail destination takes its view model from Koin.
                composable<CurrencyExchangeDetailScreenRoute> {
                    CurrencyExchangeDetailScreenRoute(viewModel = koinViewModel(), navController = nav)
                }
            }
        }
        host = ComposeHost.of(activity)!!
    }

    /**
     * Idles the main looper once and returns every text on screen; it does not poll.
     */
    private fun settle(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return host.texts()
    }

    @Test
    fun theListShowsEachRateNewestFirstAndATapOpensItsEighteenValues() {
        rate("a", 1_700_000_000, 2100f, 2110f)
        rate("b", 1_700_090_000, 3500f, 3520f)
        show()
        val texts = settle()
        // Rate b was created 90,000 seconds after a, so its USD buy of 3500 should appear before
        // a's 2100.
        val newer = texts.indexOf("3500.0")
        val older = texts.indexOf("2100.0")
        // The newer index must be found and must come before the older one.
        assertTrue(texts.toString(), newer in 0 until older)
        assertTrue(texts.containsAll(listOf("3520.0", "2110.0")))

        host.click("2100.0")
        val detail = settle()
        // Floats print with one decimal, for example 4700 as 4700.0, while the last three values
        // show as whole numbers followed by MMK.
        for (value in listOf("4700.0", "4750.0", "2100.0", "2110.0", "3300.0", "3350.0", "120.5", "122.0", "600.0", "610.0",
            "950.0", "960.0", "28.5", "29.0", "8100000 MMK", "8500000 MMK", "8600000 MMK")) {
            assertTrue(value, detail.contains(value))
        }
        // The creation time of 1,700,000,000 seconds is passed as milliseconds to
        // formatting.formatDateTime.
        assertTrue(detail.contains(formatting.formatDateTime(java.util.Date(1_700_000_000_000))))
        // The detail shows only the tapped rate, not the newer one.
        assertFalse(detail.contains("3500.0"))

        host.click("back")
        assertTrue(settle().contains("3500.0"))

        // The bar's details button opens the latest rate's.
        host.click("အသေးစိတ်")
        val latest = settle()
        // Latest means rate b, the one with the larger createdAt.
        assertTrue(latest.containsAll(listOf("3500.0", "3520.0")))
        assertFalse(latest.contains("2100.0"))
    }

    @Test
    fun refreshReadsTheFolderAgainOnlyWhileSyncIsOn() {
        rate("a", 1_700_000_000, 2100f, 2110f)
        show()
        settle()
        // Written after the first read, so it can show only if refresh reads the folder again.
        rate("b", 1_700_090_000, 3500f, 3520f)

        host.click("refresh")
        assertTrue(settle().contains("3500.0"))

        // Sync off: the refresh button is disabled.
        host.findNode { it.kind == "Switch" }!!.clickAction!!()
        settle()
        rate("c", 1_700_190_000, 4100f, 4120f)
        // Clicking the disabled button throws IllegalStateException in this host, and the newly
        // written rate c stays hidden.
        assertThrows(IllegalStateException::class.java) { host.click("refresh") }
        assertFalse(settle().contains("4100.0"))
    }

    @Test
    fun anEmptyFolderShowsNoRatesAndNoDetails() {
        show()
        val texts = settle()
        // With no files, a single fixed text is left, with no rates and no details.
        assertEquals(listOf("ငွေလဲနှုန်း"), texts)
    }
}
