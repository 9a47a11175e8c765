// Stands in for RevenueCat's CustomerInfo: what the store knows the customer owns. Nothing can be
// bought here, so it holds no entitlements.
package com.revenuecat.purchases

class CustomerInfo(val activeEntitlements: Set<String> = emptySet())
