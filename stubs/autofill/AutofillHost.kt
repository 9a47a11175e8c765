// Stands in for Compose's Android autofill host under the name CompatHelper calls: registry the
// autofill tree, items its nodes by autofill id.
package autofill

class AutofillHost(@JvmField val registry: AutofillRegistry = AutofillRegistry())

class AutofillRegistry {
    val items: MutableMap<Int, Any> = mutableMapOf()
}
