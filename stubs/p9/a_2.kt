// Stand-in for the Open Measurement SDK's device holder p9.a_2: c is the UI mode manager, which
// is absent here. Merged into it, H is Compose UI's Offset.round(): a packed offset (two float
// bits, x high) to a packed IntOffset (two ints, x high), each coordinate rounded.
package p9

import android.app.UiModeManager

object a_2 {
    @JvmStatic
    fun H(offset: Long): Long {
        val x = Math.round(Float.fromBits((offset ushr 32).toInt()))
        val y = Math.round(Float.fromBits((offset and 0xffffffffL).toInt()))
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }

    @JvmField
    var c: UiModeManager? = null
}
