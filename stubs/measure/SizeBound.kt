// Coil's size Dimension under the name CompatHelper calls.
package measure

typealias SizeBound = coil.size.Dimension
