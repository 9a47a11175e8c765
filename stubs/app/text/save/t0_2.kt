// Compose UI's TextRange under the app.text.save spelling of its shrunk name: c compares two packed
// ranges (TextRange's equals on the packed value).
package app.text.save

object t0_2 {
    @JvmStatic
    fun c(first: Long, second: Long): Boolean = first == second
}
