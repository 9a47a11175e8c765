// Stands in for Play Billing's PurchasesUpdatedListener: where purchase results arrive.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
