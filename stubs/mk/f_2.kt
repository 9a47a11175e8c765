// Stands in for Hilt's ApplicationComponentManager (hilt-android, not served; obfuscated mk.f_2):
// b() is generatedComponent(), the application's singleton component, built once by the supplier.
package mk

class f_2(private val supplier: () -> Any) {
    private val component by lazy(supplier)

    fun b(): Any = component
}
