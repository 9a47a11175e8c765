// Stands in for Play services' shrunk string helper (gms.common.internal.r_2): m appends the value
// and the closing text to the builder and returns the whole string; k joins three parts; j joins
// two strings; v closes one layout node per flag (the lowered layouts' trailing q(true) calls).
package com.google.android.gms.common.internal

object r_2 {
    @JvmStatic
    fun m(builder: StringBuilder, value: String?, end: String): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun j(first: String?, second: String?): String = first + second

    @JvmStatic
    fun v(composer: p1.s_2, vararg nodes: Boolean) {
        for (node in nodes) composer.q(node)
    }

    @JvmStatic
    fun k(start: String, value: String?, end: String): String = start + value + end
}
