// Stands in for RevenueCat's dispatcher: its posted runnable runs the command it was given.
package com.revenuecat.purchases.common

open class Dispatcher {
    companion object {
        @JvmStatic
        fun a(command: Runnable?, dispatcher: Dispatcher?) {
            command?.run()
        }
    }
}
