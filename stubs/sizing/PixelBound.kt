// Coil's Dimension.Pixels and Scale under the names CompatHelper calls.
package sizing

typealias PixelBound = coil.size.Dimension.Pixels

typealias ScaleMode = coil.size.Scale
