// Stands in for Coil's ImageRequest: what to load (the model: a Bitmap, a resource id, a URL…)
// and at what size. Nothing is fetched or decoded here; the request only records its model.
package coil.request

import android.content.Context
import coil.size.Size

class ImageRequest private constructor(val data: Any?, val size: Size?) {
    class Builder(context: Context) {
        private var data: Any? = null
        private var size: Size? = null

        fun data(data: Any?) = apply { this.data = data }

        fun size(size: Size) = apply { this.size = size }

        fun build() = ImageRequest(data, size)
    }
}
