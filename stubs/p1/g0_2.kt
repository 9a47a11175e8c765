// Compose runtime's State under the shrunk name p1.g0_2 (a derived state, as the lowered lazy
// list reads its latest content).
package p1

typealias g0_2<T> = androidx.compose.runtime.State<T>
