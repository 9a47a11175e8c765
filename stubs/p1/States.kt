// Stand-in for Compose's State (p1.p2_2) and MutableState (p1.a1_2) under their obfuscated
// names; p1.i1_2 is the one implementation.
package p1

interface p2_2<T> : androidx.compose.runtime.State<T>

interface a1_2<T> : androidx.compose.runtime.MutableState<T>, p2_2<T>
