// Compose's SaveableStateRegistry.Entry under the shrunk build's name yb.z3_2: c() unregisters it.
package yb

interface z3_2 {
    fun c()
}
