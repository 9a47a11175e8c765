// Stand-in for the shrunk bitmap helper ob.b_2: g is a bitmap's size in bytes.
package ob

import android.graphics.Bitmap

object b_2 {
    @JvmStatic
    fun g(bitmap: Bitmap): Any? = bitmap.allocationByteCount
}
