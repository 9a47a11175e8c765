// Stands in for Coil's ImageLoader: built with the decoders the app registers. Nothing is loaded
// here; the loader keeps its decoder factories.
package coil

import android.content.Context
import coil.decode.Decoder

class ImageLoader private constructor(val decoders: List<Decoder.Factory>) {
    class Builder(context: Context) {
        private val decoders = mutableListOf<Decoder.Factory>()

        fun components(block: ComponentRegistry.Builder.() -> Unit) = apply {
            decoders += ComponentRegistry.Builder().apply(block).decoders
        }

        fun build() = ImageLoader(decoders.toList())
    }
}

class ComponentRegistry {
    class Builder {
        internal val decoders = mutableListOf<Decoder.Factory>()

        fun add(factory: Decoder.Factory) = apply { decoders += factory }
    }
}
