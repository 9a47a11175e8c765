// Stands in for two shrunk Compose foundation parts (y0.b_2, y0.i_2) that the scoped work of
// androidx/lifecycle/o0_2 kind 26 hands on. Nothing makes either here.
package y0

abstract class b_2

abstract class i_2
