// Stands in for Kotlin's EmptyList under the obfuscated ml.s_2: a is its instance.
package ml

object s_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
