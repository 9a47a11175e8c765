// Compose UI's UriHandler under its shrunk name c3.d1: a opens a uri.
package c3

fun interface d1 {
    fun a(uri: String)
}
