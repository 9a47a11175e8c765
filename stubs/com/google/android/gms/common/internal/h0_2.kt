// Play services' precondition helpers under their shrunk name gms.common.internal.h0_2: g and h
// refuse a null value (h with the message given) and answer it.
package com.google.android.gms.common.internal

object h0_2 {
    @JvmStatic
    fun <T> g(value: T?): T = value ?: throw NullPointerException("null reference")

    @JvmStatic
    fun <T> h(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
