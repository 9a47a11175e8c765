// Coil's size classes under the shrunk names the app's code uses; they point at stubs/coil/size.
package j9

typealias g_2 = coil.size.Size
typealias b_2 = coil.size.Dimension
typealias a_2 = coil.size.Dimension.Pixels
typealias f_2 = coil.size.Scale
