// The shrunk merged class af.f_2 in the role the worker wrapper's builder (src/main/java/m8/w_2.kt)
// gives its kind 24: WorkerParameters' runtime extras, empty as the builder makes them.
package af

class f_2(@JvmField val kind: Int)
