// Stands in for RevenueCat's Play Billing wrapper and the static bodies of its posted runnables;
// billing is the Play Billing stand-in's (always unpaid), so they do nothing.
package com.revenuecat.purchases.google

import app.callback.ResultCallback
import com.android.billingclient.api.BillingResult
import com.revenuecat.purchases.PurchasesError

open class BillingWrapper {
    companion object {
        @JvmStatic
        fun f(result: BillingResult?, wrapper: BillingWrapper?) {
        }

        @JvmStatic
        fun a(callback: ResultCallback?, error: PurchasesError?) {
        }
    }
}
