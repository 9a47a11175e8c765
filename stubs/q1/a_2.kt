// Compose runtime's identity map under its shrunk name q1.a_2, as ActionTask kind 14 hands one to
// the composer's observer. The stand-in's composition keeps none, so nothing makes one.
package q1

abstract class a_2
