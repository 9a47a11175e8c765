// Stands in for the R8-merged class a.a_2 in its role of Glance's mutableActionParametersOf (H): a
// fresh, empty set of action parameters, their map in a. z is the material icon Add.
package a

object a_2 {
    @JvmStatic
    fun z() = androidx.compose.ui.graphics.vector.ImageVector("Filled.Add")

    @JvmStatic
    fun H(): Parameters = Parameters(LinkedHashMap())

    class Parameters(@JvmField val a: MutableMap<e6.a_2, Any>)
}
