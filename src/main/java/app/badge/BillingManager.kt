/*
 * Checks the user's subscription state through the Play Billing client and logs purchase updates.
 * checkSubscriptions has to run first: it builds the client kept in billingClient, registers this
 * object as its purchases listener and suspends until connection setup reports back. A failed
 * setup switches pro off through ProStatusHandler, and a successful one starts queryPurchases,
 * which reads the same billingClient field. Purchase updates reach onPurchasesUpdated separately,
 * and it only prints them.
 */
package app.badge

import android.content.Context
import app.core3.ProStatusHandler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class BillingManager(private val context: Context) : PurchasesUpdatedListener {
    /**
     * Null until checkSubscriptions runs, and each later call replaces it with a new client.
     */
    private var billingClient: BillingClient? = null
    val connected = MutableStateFlow(false)

    companion object {
        // These are the product IDs counted as pro in onPurchasesUpdated, and @JvmField makes the
        // list a static field for Java callers.
        @JvmField
        val PRO_PRODUCT_IDS = listOf("pro-4m", "pro-8months", "pro-one-year", "pro")

        // Wraps the callback-based query as a suspending call that resumes with the billing result
        // and purchase list together, asking only for subscription products.
        suspend fun queryPurchases(instance: BillingManager) =
            suspendCancellableCoroutine<PurchasesResult> { sc ->
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
                instance.billingClient?.queryPurchasesAsync(
                    params
                ) { billingResult, purchasesList ->
                    sc.resumeWith(
                        Result.success(
                            PurchasesResult(
                                billingResult,
                                purchasesList
                            )
                        )
                    )
                }
            }
    }


    suspend fun checkSubscriptions(proStatusHandler: ProStatusHandler) {
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .setListener(this)
            .build()

        // A setup response code other than OK resumes with false instead of throwing, so a failed
        // setup is handled by the check below rather than by an exception.
        val isConnected = suspendCancellableCoroutine<Boolean> { cancellableContinuation ->
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        cancellableContinuation.resume(true)
                    } else {
                        cancellableContinuation.resume(false)
                    }
                }

                override fun onBillingServiceDisconnected() {

                }
            })
        }
        // Timber.tag applies only to the next log call on this thread, so it must stay directly
        // before Timber.d.
        Timber.tag("subChecker")
        Timber.d("billingClient: ${billingClient?.isReady}")
        if (!isConnected) {
            proStatusHandler.disableProWithError("Billing service not connected")
            return
        }
        // Runs in a new scope on the IO dispatcher, so checkSubscriptions returns without waiting
        // for the query.
        CoroutineScope(Dispatchers.IO).launch {
            queryPurchases(this@BillingManager)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null list is skipped. With products ["extra", "pro-4m", "pro"] the order ID
                // prints once, at "pro-4m", and a purchase with no product from PRO_PRODUCT_IDS
                // prints nothing.
                purchases?.forEach { purchase ->
                    purchase.products.takeIf { it.isNotEmpty() }?.let { products ->
                        // Report each purchase once, on its first known pro product
                        for (product in products) {
                            if (PRO_PRODUCT_IDS.contains(product)) {
                                println("Purchase received: ${purchase.orderId}")
                                break
                            }
                        }
                    }
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                println("User canceled the purchase")
            }

            else -> {
                println("Purchase failed: ${billingResult.debugMessage}")
            }
        }
    }

    /** Writes a line of the subscription check to the log. */
    fun log(message: String) {
        Timber.tag("subChecker")
        Timber.d(message)
    }
}
