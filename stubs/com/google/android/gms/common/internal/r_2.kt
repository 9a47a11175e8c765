// Stands in for Play services' shrunk string helper (gms.common.internal.r_2): m appends the value
// and the closing text to the builder and returns the whole string; k joins three parts; v is the
// Compose helper that R8 merged into it, ending three nested groups.
package com.google.android.gms.common.internal

object r_2 {
    @JvmStatic
    fun m(builder: StringBuilder, value: String?, end: String): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun k(start: String, value: String?, end: String): String = start + value + end

    /** The outlined end of three nested groups (nodes where true), innermost first. */
    @JvmStatic
    fun v(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
    }
}
