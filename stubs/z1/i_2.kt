// Compose's Saver under the shrunk build's name z1.i_2.
package z1

typealias i_2<Original, Saveable> = androidx.compose.runtime.saveable.Saver<Original, Saveable>
