// Stands in for the shrunk consent-information singleton y5.j_2: c the consent status (1 not
// required, so nothing is asked), h registers who hears when it changes.
package y5

class j_2 private constructor() {
    fun c(): Int = 1
    fun h(listener: Any?) {}

    companion object {
        private val instance = j_2()

        @JvmStatic
        fun a(): j_2 = instance
    }
}
