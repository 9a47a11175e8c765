/*
 * Wraps an UpdateResultHandler as a lifecycle Observer that forwards each value to it, with
 * equality and hash taken from the wrapped handler.
 */
package app.calendar.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that hands every value to [callback]
 */
class CallbackObserver(@JvmField val callback: UpdateResultHandler) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = callback.invoke(value)

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same handler compare equal.
        if (other is Observer<*> && other is FunctionAdapter) return callback == other.getFunctionDelegate()
        return false
    }

    override fun hashCode() = callback.hashCode()
}
