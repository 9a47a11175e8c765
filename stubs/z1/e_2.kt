// Compose's SaveableStateRegistry under the shrunk build's name z1.e_2.
package z1

typealias e_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
