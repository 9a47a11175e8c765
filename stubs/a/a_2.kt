// Stands in for the R8-merged class a.a_2 in its role of Glance's mutableActionParametersOf (H): a
// fresh, empty set of action parameters, their map in a.
package a

object a_2 {
    @JvmStatic
    fun H(): Parameters = Parameters(LinkedHashMap())

    class Parameters(@JvmField val a: MutableMap<e6.a_2, Any>)
}
