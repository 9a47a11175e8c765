// Stand-in for the shrunk image-request pipeline under g9: g9.a_2 a request, g9.b_2 its result,
// g9.g_2 the listener that answers a request from memory (c), hands on a decoded bitmap (f) and
// hears of a trim level (i).
package g9

import android.graphics.Bitmap

class a_2

class b_2

interface g_2 {
    fun c(request: a_2?): b_2?

    fun f(i: a_2, ctx: Bitmap, p: Map<*, *>)

    fun i(i: Int)
}
