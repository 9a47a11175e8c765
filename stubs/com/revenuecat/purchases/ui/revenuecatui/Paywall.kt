// Stands in for RevenueCat's Compose paywall. This machine reaches no store, so the paywall has
// no offering: it lists no package, buys and restores nothing, and can only be closed, which
// calls the options' dismiss request.
package com.revenuecat.purchases.ui.revenuecatui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import com.revenuecat.purchases.CustomerInfo

interface PaywallListener {
    fun onPurchaseCompleted(customerInfo: CustomerInfo) {}
    fun onRestoreCompleted(customerInfo: CustomerInfo) {}
}

class PaywallOptions private constructor(val dismissRequest: () -> Unit, val listener: PaywallListener?) {
    class Builder(private val dismissRequest: () -> Unit) {
        private var listener: PaywallListener? = null

        fun setListener(listener: PaywallListener?) = apply { this.listener = listener }

        fun build() = PaywallOptions(dismissRequest, listener)
    }
}

@Composable
fun Paywall(options: PaywallOptions) {
    Column {
        IconButton(onClick = options.dismissRequest) { Icon(Icons.Filled.Close, "Close") }
        Text("No offerings")
    }
}
