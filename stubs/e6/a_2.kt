// Stands in for Glance's ActionParameters.Key under its shrunk name e6.a_2: a parameter's name.
package e6

data class a_2(val name: String)
