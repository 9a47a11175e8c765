// Kotlin's collection functions under the shrunk build's name ml.n_2, as ActionTask kind 16 calls
// them: E0 the last element or null, r0 all but the first n.
package ml

object n_2 {
    @JvmStatic
    fun E0(list: List<*>): Any? = list.lastOrNull()

    @JvmStatic
    fun r0(n: Int, list: List<*>): List<*> = list.drop(n)
}
