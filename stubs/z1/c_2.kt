// Stands in for Compose's saveable registry holder (shrunk z1.c_2): c is the registry, whose a
// tells whether a value can be saved; with none, everything can.
package z1

class c_2(@JvmField var c: Registry?) {
    fun interface Registry {
        fun a(value: Any?): Boolean
    }
}
