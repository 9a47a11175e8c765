// Stands in for the shrunk merged lambda class c0.a1_2 (a Function1 picked by kind over one
// captured value a), in the kinds written so far: 11 is the vow sheet's on-saved step (app/htmltext/
// TaskDispatcher kind 1), which puts the saved schedule into the state a.
package c0

class a1_2(@JvmField val a: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        11 -> {
            (a as androidx.compose.runtime.MutableState<Any?>).value = value
            Unit
        }
        else -> throw UnsupportedOperationException("c0.a1_2 kind $kind is not written")
    }
}
