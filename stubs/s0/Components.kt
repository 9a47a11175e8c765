// Compose foundation's text context menu under shrunk names: b_2 a component of the menu, f_2.b
// the separator between groups, c_2 the menu's data (its components).
package s0

abstract class b_2(val key: Any)

class f_2 private constructor() : b_2("Separator") {
    companion object {
        @JvmField
        val b = f_2()
    }
}

class c_2(val components: List<b_2>)
