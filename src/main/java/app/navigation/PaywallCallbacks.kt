package app.navigation

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener

// Hands the RevenueCat paywall's purchase and restore results on to the navigation's callbacks.
class PaywallCallbacks(
    private val onPurchaseCompleted: () -> Unit,
    private val onRestoreCompleted: () -> Unit,
) : PaywallListener {
    override fun onPurchaseCompleted(customerInfo: CustomerInfo) = onPurchaseCompleted()

    override fun onRestoreCompleted(customerInfo: CustomerInfo) = onRestoreCompleted()
}
