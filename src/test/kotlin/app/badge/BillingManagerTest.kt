/*
 * Feeds BillingManager.onPurchasesUpdated hand-built BillingResult and Purchase objects and checks
 * what it prints to standard output. printedBy swaps System.out for a buffer around a block and
 * returns the lines that are not empty. The first test mixes a pro purchase, a non-pro purchase, a
 * null list and a user cancel. The second test gives a failed response code with a debug message.
 */
package app.badge

import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingManagerTest {

    @Test
    fun onlyPurchasesOfProProductsAreReported() {
        val manager = BillingManager(RuntimeEnvironment.getApplication())
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Purchase takes its JSON as the first argument and a signature, left empty, as the
        // second. Of the two purchases, only this one is in the expected output.
        val pro = Purchase("""{"orderId":"GPA.1","productIds":["coins","pro-one-year"]}""", "")
        val other = Purchase("""{"orderId":"GPA.2","productIds":["coins"]}""", "")
        val canceled = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build()

        val printed = printedBy {
            manager.onPurchasesUpdated(ok, listOf(pro, other))
            // An OK result with a null list must print nothing.
            manager.onPurchasesUpdated(ok, null)
            // USER_CANCELED prints only the cancel line, even though the list holds a pro
            // purchase.
            manager.onPurchasesUpdated(canceled, listOf(pro))
        }

        assertEquals(listOf("Purchase received: GPA.1", "User canceled the purchase"), printed)
    }

    @Test
    fun aFailedUpdateIsReportedWithItsMessage() {
        val manager = BillingManager(RuntimeEnvironment.getApplication())
        // Code 6 is neither OK nor USER_CANCELED, so the debug message is expected in the failure
        // line.
        val failed = BillingResult.newBuilder().setResponseCode(6).setDebugMessage("Server error").build()
        // This one names its product through the single productId field instead of the productIds
        // array.
        val pro = Purchase("""{"orderId":"GPA.3","productId":"pro"}""", "")

        assertEquals(listOf("Purchase failed: Server error"), printedBy { manager.onPurchasesUpdated(failed, listOf(pro)) })
    }

    private fun printedBy(block: () -> Unit): List<String> {
        val out = ByteArrayOutputStream()
        val saved = System.out
        // Autoflush is on, so every println reaches the buffer before it is read. The finally
        // block puts back the saved stream even if the block throws.
        System.setOut(PrintStream(out, true))
        try {
            block()
        } finally {
            System.setOut(saved)
        }
        // Text that ends in a newline gives a trailing empty string from lines(), and the filter
        // drops it.
        return out.toString().lines().filter { it.isNotEmpty() }
    }
}
