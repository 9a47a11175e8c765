// Compose UI's composition locals under the shrunk build's name c3.z1_2: h is LocalDensity.
package c3

object z1_2 {
    @JvmField
    val h = androidx.compose.ui.platform.LocalDensity
}
