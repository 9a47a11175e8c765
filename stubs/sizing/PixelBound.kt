// Stands in for Coil's Dimension.Pixels and Scale under the names CompatHelper calls.
package sizing

import measure.SizeBound

class PixelBound(@JvmField val pixels: Int) : SizeBound()

enum class ScaleMode { FILL, FIT }
