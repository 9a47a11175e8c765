// Stands in for an image loader's target (shrunk y8.j_2: j wraps a drawable as an image, k takes
// the result) and its result (y8.f_2, the image or null when the load failed).
package y8

import android.graphics.drawable.Drawable

class f_2(@JvmField val a: Any?)

open class j_2 {
    var result: f_2? = null
        private set

    open fun j(drawable: Drawable): Any? = drawable
    fun k(value: f_2) { result = value }
}
