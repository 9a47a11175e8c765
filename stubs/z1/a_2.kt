// Compose's SaveableHolder (the value rememberSaveable keeps) under the shrunk build's name z1.a_2,
// as app/ui/AdActionLambda's update reads it: a the saver, b the registry, c the key, d the value,
// e the inputs, f the registry entry. The saveable stand-in keeps no saved-instance bundle
// (androidx/compose/runtime/saveable/Saveable.kt), so register (d()) registers no entry. As the
// savers' scope it is app.saving.StateHolder, whose registry b is.
package z1

class a_2<T>(
    @JvmField var a: i_2<T, Any>?,
    b: e_2?,
    @JvmField var c: String,
    @JvmField var d: T,
    @JvmField var e: Array<Any?>,
) : app.saving.StateHolder(b) {
    var b: e_2?
        get() = registry
        set(value) { registry = value }

    @JvmField var f: yb.z3_2? = null

    fun d() {}
}
