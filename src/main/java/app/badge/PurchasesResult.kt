/*
 * Pairs a billing result with its purchase list, which may be null.
 */
package app.badge

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>?
)
