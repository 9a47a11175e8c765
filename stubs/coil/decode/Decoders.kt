// Stands in for Coil's GIF decoders: factories the app registers on its ImageLoader. With no
// image decoded here, they only name which decoder was asked for.
package coil.decode

interface Decoder {
    interface Factory
}

class GifDecoder {
    class Factory : Decoder.Factory
}

class ImageDecoderDecoder {
    class Factory : Decoder.Factory
}
