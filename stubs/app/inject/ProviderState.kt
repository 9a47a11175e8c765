// Stands in for Firebase components' deferred provider: a value that can be provided once and the
// callback waiting for it.
package app.inject

import app.provider.ProviderValue

fun interface ProviderCallback {
    fun deliver(value: ProviderValue?)
}

class ProviderState(@JvmField var callback: ProviderCallback?) {
    @JvmField
    var value: Any? = UNSET

    companion object {
        @JvmField
        val UNSET = Any()
    }
}
