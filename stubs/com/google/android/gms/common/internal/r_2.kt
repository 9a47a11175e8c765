// Stands in for Play services' shrunk string helper (gms.common.internal.r_2): m appends the value
// and the closing text to the builder and returns the whole string; k joins three parts.
package com.google.android.gms.common.internal

object r_2 {
    @JvmStatic
    fun m(builder: StringBuilder, value: String?, end: String): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun k(start: String, value: String?, end: String): String = start + value + end
}
