// Stands in for Compose foundation's text context menu model (shrunk s0.*): b_2 a component (its
// key), f_2.b the separator, c_2 the collected data (its components).
package s0

open class b_2(@JvmField val key: Any?)

class f_2 private constructor() : b_2("separator") {
    companion object {
        @JvmField val b = f_2()
    }
}

class c_2(@JvmField val a: List<Any?>)
