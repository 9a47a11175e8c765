// Stands in for Glance's ActionCallback (g6.a_2), the interface a widget action's callback class
// implements, and ToggleableStateKey (g6.d_2.a), the parameter a checkable widget reports its
// checked state under.
package g6

interface a_2

object d_2 {
    @JvmField
    val a = e6.a_2("checked")
}
