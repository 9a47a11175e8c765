// Stands in for Coil's ImageRequest: what to load (the model: a Bitmap, a resource id, a URL…)
// and at what size. Nothing is fetched or decoded here; the request only records its model.
package coil.request

import android.content.Context
import coil.size.Size

class ImageRequest private constructor(val data: Any?, val size: Size?) {
    class Builder(context: Context) {
        /** The data, also under its shrunk name c (i9.h_2). */
        @JvmField var c: Any? = null
        private var size: Size? = null

        fun data(data: Any?) = apply { this.c = data }

        fun size(size: Size) = apply { this.size = size }

        fun build() = ImageRequest(c, size)

        /** build under its shrunk name. */
        fun a() = build()
    }
}
