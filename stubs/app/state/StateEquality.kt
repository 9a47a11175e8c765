// Stands in for Kotlin's shrunk null-safe equality check (Intrinsics.areEqual).
package app.state

object StateEquality {
    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean = a == b
}
