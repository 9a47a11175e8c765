// Stands in for RevenueCat's purchases error; type only.
package com.revenuecat.purchases

open class PurchasesError
