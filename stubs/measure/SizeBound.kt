// Stands in for Coil's size Dimension under the name CompatHelper calls: a bound in pixels
// (sizing.PixelBound) or an undefined one.
package measure

abstract class SizeBound
